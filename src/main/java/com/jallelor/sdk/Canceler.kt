package com.jallelor.sdk

/** Who cancelled a session: the user or the app. */
enum class Canceler { USER, APP }
