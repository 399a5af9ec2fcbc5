package com.ixrerex.sdk.enums

/** Which camera a scan uses. */
enum class IxrerexCameraFacing { FRONT, BACK }
