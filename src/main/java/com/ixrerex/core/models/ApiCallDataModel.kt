package com.ixrerex.core.models

import com.ixrerex.core.network.ApiCall
import java.io.Serializable

/** One call to the back end as it is queued: the call's class and the data it was made with, by key (e.g. "DATA_JWT"). */
class ApiCallDataModel(
    val call: Class<out ApiCall<*>>,
    val data: Map<String, Any?> = emptyMap()
) : Serializable
