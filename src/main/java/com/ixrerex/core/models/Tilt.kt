package com.ixrerex.core.models

/** The side a document is tilted towards for an extra picture that the settings ask for. */
enum class Tilt { LEFT, RIGHT, UP, DOWN }
