package com.ixrerex.sdk.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The place in the host's layout where a scan part plays its help animation. */
class IxrerexAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
