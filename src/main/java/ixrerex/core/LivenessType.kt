package ixrerex.core

/** The liveness checks the settings can ask for. */
enum class LivenessType { PASSIVE, ACTIVE, JALLELOR }
