package com.ixrerex.sdk.enums

/** Why a scan fell back to a simpler method. */
enum class IxrerexFallbackReason { LOW_PERFORMANCE, NO_DETECTION }
