package com.jallelor.sdk.core

/** The kind of a video frame sent to the server: part of the authentication or a supplementary one. */
enum class ResultHolder {
    AUTHENTICATION,
    SUPPLEMENTARY
}
