package com.ixrerex.core.views

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/** The view a scan part shows the camera in: the camera manager adds its preview and overlay to it. */
open class CameraScanView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs)
