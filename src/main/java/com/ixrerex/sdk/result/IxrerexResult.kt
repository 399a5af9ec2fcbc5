package com.ixrerex.sdk.result

import java.io.Serializable

/** How a scan session ended, as the scanner's activity hands it back to the host app. */
class IxrerexResult(val isSuccess: Boolean) : Serializable
