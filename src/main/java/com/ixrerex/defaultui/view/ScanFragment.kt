/*
 * Shows a looping scan animation and a hint, both following the shared scanStep. The image view
 * holds an Animatable2Compat drawable, and AnimatedDrawableCallback restarts it each time it ends.
 * Two observations feed the screen: the raw step, and a Boolean mapping that is true only on
 * SCAN_VIEW. The flag shows and starts the animation, or hides and stops it, and the hint text is
 * chosen per step. The callback is registered in createLayout and unregistered in onDestroyView,
 * before the view reference is dropped.
 */
package com.ixrerex.defaultui.view

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.map
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import app.di.ViewModelObserver
import app.location.listeners.LocationEventObserver
import com.ixrerex.defaultui.R
import com.ixrerex.sdk.enums.IxrerexScanStep
import ixrerex.defaultui.ScanViewModel

/** The camera's scan screen: a looping scan animation while the camera looks for the document, and a hint per step. */
internal class ScanFragment : BaseFragment() {

    private val ixrerexViewModel: ScanViewModel by activityViewModels()
    private var animationView: AppCompatImageView? = null
    private var hint: AppCompatTextView? = null
    /**
     * A single instance, so the same object can be unregistered from the drawable.
     */
    private val animatedDrawableCallback = AnimatedDrawableCallback(this)

    override fun createLayout(inflater: LayoutInflater, container: ViewGroup?): View? {
        val view = inflater.inflate(R.layout.ixrerex_fragment_scan, container, false)
        animationView = view.findViewById(R.id.iv_scan_animation)
        hint = view.findViewById(R.id.tv_scan_hint)
        (animationView?.drawable as? Animatable2Compat)?.registerAnimationCallback(animatedDrawableCallback)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ixrerexViewModel.scanStep.observe(viewLifecycleOwner, LocationEventObserver(this, 7))
        // Example: SCAN_VIEW maps to true, while PROCESSING or any other step maps to false.
        ixrerexViewModel.scanStep.map { it == IxrerexScanStep.SCAN_VIEW }.observe(viewLifecycleOwner, ViewModelObserver(this, 7))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (animationView?.drawable as? Animatable2Compat)?.unregisterAnimationCallback(animatedDrawableCallback)
        animationView = null
        hint = null
    }

    /** Starts the scan animation again each time it ends, from the view's queue. */
    class AnimatedDrawableCallback(private val fragment: ScanFragment) : Animatable2Compat.AnimationCallback() {
        override fun onAnimationEnd(drawable: Drawable?) {
            // The restart is posted and runs after this callback returns; if the view is gone, the
            // ?. skips it and nothing restarts.
            fragment.animationView?.post { a(fragment) }
        }

        companion object {
            fun a(owner: ScanFragment) {
                (owner.animationView?.drawable as? Animatable2Compat)?.start()
            }
        }
    }

    companion object {
        /** The scan animation runs while the camera looks for the document. */
        fun r(fragment: ScanFragment, scanning: Boolean) {
            // INVISIBLE keeps the animation's space in the layout, unlike GONE.
            fragment.animationView?.visibility = if (scanning) View.VISIBLE else View.INVISIBLE
            val animation = fragment.animationView?.drawable as? Animatable2Compat
            if (scanning) animation?.start() else animation?.stop()
        }

        /** The hint follows the scan's steps. */
        fun t(fragment: ScanFragment, step: IxrerexScanStep) {
            // Example: IMAGE_TAKEN and PROCESSING both show the hold-still hint; any other step
            // returns early and keeps the previous hint.
            val text = when (step) {
                IxrerexScanStep.SCAN_VIEW -> R.string.ixrerex_scan_hint_frame
                IxrerexScanStep.IMAGE_TAKEN, IxrerexScanStep.PROCESSING -> R.string.ixrerex_scan_hint_hold_still
                else -> return
            }
            fragment.hint?.setText(text)
        }
    }
}
