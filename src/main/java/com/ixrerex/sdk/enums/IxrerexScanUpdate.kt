package com.ixrerex.sdk.enums

/** Updates a scan part sends while it runs. */
enum class IxrerexScanUpdate { FALLBACK, NFC_EXTRACTION_PROGRESS }
