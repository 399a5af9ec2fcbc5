package com.ixrerex.defaultui.view

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton

/** A screen of the scanner's activity: it builds its layout, may lock the orientation, and talks to the activity. */
abstract class BaseFragment : Fragment() {

    /** What a screen asks of the scanner's activity. */
    interface Callback {
        fun startUserJourney()

        fun updateLoadingState(state: LoadingView.State)
    }

    protected open val requestedOrientation: Int = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

    protected val callback: Callback?
        get() = activity as? Callback

    abstract fun createLayout(inflater: LayoutInflater, container: ViewGroup?): View?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        createLayout(inflater, container)

    override fun onResume() {
        super.onResume()
        activity?.requestedOrientation = requestedOrientation
    }

    /** Turns the button into a busy state: disabled and without its label. */
    protected fun showLoading(button: MaterialButton?) {
        button?.isEnabled = false
        button?.text = ""
    }

    protected fun hideLoadingAndShowText(button: MaterialButton?, @StringRes text: Int) {
        button?.isEnabled = true
        button?.setText(text)
    }
}
