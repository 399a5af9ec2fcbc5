package com.ixrerex.core.models

import com.ixrerex.core.model.StaticModel

/** The reporting settings of a session that the reporting state is started from. */
class ReportingModel : StaticModel
