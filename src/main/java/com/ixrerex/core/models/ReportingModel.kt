package com.ixrerex.core.models

import com.ixrerex.core.model.StaticModel

/** The reporting settings of a session that the reporting state is started from. */
class ReportingModel : StaticModel {
    /** Whether the session's logs go to the monitoring service (Datadog). */
    var datadogEnabled = false

    /** The server's clock minus the device's, in ms, for the times of the reported logs. */
    var serverTimeOffsetInMs = 0L
}
