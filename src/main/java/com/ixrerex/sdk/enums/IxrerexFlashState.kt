package com.ixrerex.sdk.enums

/** Whether the flash is on. */
enum class IxrerexFlashState { ON, OFF }
