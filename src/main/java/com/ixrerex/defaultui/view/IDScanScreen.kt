/*
 * Hosts the document scan's camera view: the current JVision scan part is attached to it and
 * started when the view is created, and detached when the view is destroyed. The shared scanStep
 * drives an icon. On IMAGE_TAKEN or PROCESSING the icon fades in and a spin coroutine starts; on
 * any other step both stop. A help button opens a bottom sheet of fixed tips, and a coroutine in
 * the view's lifecycle scope handles the help hint. The views and the sheet are held in fields,
 * and onDestroyView releases or cancels them.
 */
package com.ixrerex.defaultui.view

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixrerex.core.scanpart.JVisionScanPart
import com.jallelor.sdk.animation.AnimatorUpdateDispatcher
import com.ixrerex.defaultui.R
import com.ixrerex.sdk.enums.IxrerexScanStep
import ixrerex.defaultui.ScanViewModel
import ixrerex.defaultui.helpButtonHintCoroutine
import ixrerex.defaultui.spinIconAnimationCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The document scan: the camera's view, in which the scan part runs, with a help button (its hint shows by itself if the camera has not started
 * scanning after a while; a click opens the tips) and an icon that fades in and spins while the picture is checked.
 */
class IDScanFragment : BaseFragment() {

    internal val ixrerexViewModel: ScanViewModel by activityViewModels()
    /**
     * These view fields are non-null only between createLayout and onDestroyView.
     */
    var helpButton: AppCompatImageView? = null
    var animationIcon: AppCompatImageView? = null
    var bottomSheet: BottomSheetDialog? = null
    /**
     * A job that is still active makes startSpinning return at once, so repeated steps do not
     * start a second spin.
     */
    private var spinJob: Job? = null
    /**
     * Cancelled together with the spin in stopSpinning.
     */
    private var fadeIn: ValueAnimator? = null

    /**
     * Example: IMAGE_TAKEN then PROCESSING starts the spin once, because the second call finds the
     * job active; a later SCAN_VIEW or null step stops it.
     */
    private val scanStepObserver = Observer<IxrerexScanStep?> { step ->
        when (step) {
            IxrerexScanStep.IMAGE_TAKEN, IxrerexScanStep.PROCESSING -> startSpinning()
            else -> stopSpinning()
        }
    }

    override fun createLayout(inflater: LayoutInflater, container: ViewGroup?): View? {
        val view = inflater.inflate(R.layout.ixrerex_fragment_id_scan, container, false)
        animationIcon = view.findViewById(R.id.iv_scan_animation_icon)
        helpButton = view.findViewById<AppCompatImageView>(R.id.btn_scan_help).apply {
            tooltipText = getString(R.string.ixrerex_scan_help_hint)
            // The inflater passed to createLayout is captured here and used to build the tips each
            // time the sheet opens.
            setOnClickListener { showHelp(inflater) }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ixrerexViewModel.scanStep.observe(viewLifecycleOwner, scanStepObserver)
        // Launched in the view's lifecycle scope, so the hint coroutine is cancelled when the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { helpButtonHintCoroutine(this@IDScanFragment) }
        // The scan part shows the camera in this screen's scan view and starts.
        scanPart?.let {
            // If there is no current scan part, or it is not a JVisionScanPart, nothing is
            // attached or started.
            it.scanView = view.findViewById(R.id.ixrerex_scan_view)
            it.start()
        }
    }

    /**
     * Read fresh on each access, so it follows whatever scan part is current at that moment.
     */
    private val scanPart: JVisionScanPart?
        get() = ixrerexViewModel.currentScanPart() as? JVisionScanPart

    override fun onDestroyView() {
        // Detached before the views are released, so the scan part holds no reference to this
        // screen's scan view.
        scanPart?.scanView = null
        stopSpinning()
        // Dismissing fires the dismiss listener set in showHelp, which clears bottomSheet as well.
        bottomSheet?.dismiss()
        bottomSheet = null
        helpButton = null
        animationIcon = null
        super.onDestroyView()
    }

    private fun showHelp(inflater: LayoutInflater) {
        val tips = LinearLayoutCompat(requireContext()).apply { orientation = LinearLayoutCompat.VERTICAL }
        listOf(R.string.ixrerex_reject_tip_frame, R.string.ixrerex_reject_tip_glare, R.string.ixrerex_reject_tip_sharp).forEach { tip ->
            val item = inflater.inflate(R.layout.ixrerex_fragment_bullet_point_item, tips, false)
            item.findViewById<AppCompatTextView>(R.id.tv_bullet_point).text = "\u2022 ${getString(tip)}"
            tips.addView(item)
        }
        // Each click builds a new sheet, and the dismiss listener drops the reference when the
        // user closes it.
        bottomSheet = BottomSheetDialog(requireContext()).apply {
            setContentView(tips)
            setOnDismissListener { bottomSheet = null }
            show()
        }
    }

    private fun startSpinning() {
        if (spinJob?.isActive == true) return
        // Animates from 0 to 1, and the update listener receives each frame.
        fadeIn = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener(AnimatorUpdateDispatcher(this@IDScanFragment, 1))
            start()
        }
        // Also in the view's lifecycle scope, so the spin ends with the view even if stopSpinning
        // is not reached.
        spinJob = viewLifecycleOwner.lifecycleScope.launch { spinIconAnimationCoroutine(this, this@IDScanFragment) }
    }

    private fun stopSpinning() {
        fadeIn?.cancel()
        // A cancelled job is no longer active, so the next startSpinning passes the guard and
        // starts afresh.
        spinJob?.cancel()
        spinJob = null
    }

    companion object {
        /** Each step of the icon's fade-in. */
        @JvmStatic
        fun u(fragment: IDScanFragment, animation: ValueAnimator) {
            fragment.animationIcon?.apply {
                visibility = View.VISIBLE
                // animatedValue is the animator's float from 0 to 1, e.g. 0.5 halfway, and is used
                // directly as alpha; visibility is set on every frame.
                alpha = animation.animatedValue as Float
            }
        }
    }
}
