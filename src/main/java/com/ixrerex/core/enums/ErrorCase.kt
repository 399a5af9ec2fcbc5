package com.ixrerex.core.enums

/** Error cases of a scan. */
enum class ErrorCase { PROCESS_CANT_BE_COMPLETED }
