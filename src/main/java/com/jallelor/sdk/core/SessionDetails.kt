package com.jallelor.sdk.core

/** Details of a session that the host passes through to the server with the client-start packet. */
interface SessionDetails
