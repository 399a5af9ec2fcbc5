package com.jallelor.sdk.metrics

/** The steps of a capture session's connection that the metrics are reported at. */
enum class ConnectionStatus { Connected, Streaming, Streamed, Canceled, Error }
