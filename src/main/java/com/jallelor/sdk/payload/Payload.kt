package com.jallelor.sdk.payload

/** The socket session (NetworkSession) names the payloads it sends this way. */
typealias Payload = PreviewSizer
