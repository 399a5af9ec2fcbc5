package com.ixrerex.core.model

import java.io.Serializable

/** A model that lives for the whole scan session once the SDK has stored it. */
interface StaticModel : Serializable
