package com.ixrerex.sdk.enums

/** Where an image comes from. */
enum class IxrerexAcquireMode { CAMERA, FILE }
