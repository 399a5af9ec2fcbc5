package com.ixrerex.core

import android.content.Context
import android.content.ContextWrapper

/** The context the scanner's views and overlays are made with: the host's context, themed by the host's style. */
open class MobileContext(base: Context) : ContextWrapper(base)
