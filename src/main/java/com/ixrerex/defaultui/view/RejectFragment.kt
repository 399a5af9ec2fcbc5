/*
 * Shows the rejected parts in a ViewPager2 whose adapter is given the view model's rejectHandler,
 * with a tips area filled for each page. A page-change callback is registered on the pager here
 * and unregistered in onDestroyView, and a back callback is tied to the view's lifecycle. Retaking
 * sets the view state to SCANNING and starts the current scan part again. populateTipsContainer
 * sets the title from the part at the given index and refills the container with three fixed tips.
 */
package com.ixrerex.defaultui.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import app.listeners.ClickActionListener
import com.ixrerex.defaultui.R
import ixrerex.defaultui.RejectBackPressedHandler
import ixrerex.defaultui.RejectPartsAdapter
import ixrerex.defaultui.RejectTipsPageCallback
import ixrerex.defaultui.RejectViewFactory
import ixrerex.defaultui.ScanViewModel
import ixrerex.defaultui.ViewState

/** Shows the images of the parts the scanner rejected, one page each with tips, and lets the user take them again. */
class RejectFragment : BaseFragment() {

    internal val ixrerexViewModel: ScanViewModel by activityViewModels()
    private var pager: ViewPager2? = null
    /**
     * Kept so that the same instance can be unregistered from the pager.
     */
    private var tipsCallback: RejectTipsPageCallback? = null

    override fun createLayout(inflater: LayoutInflater, container: ViewGroup?): View? {
        val view = inflater.inflate(R.layout.ixrerex_fragment_reject, container, false)
        tipsCallback = RejectTipsPageCallback(this)
        pager = view.findViewById<ViewPager2>(R.id.vp_reject_parts).apply {
            // The adapter gets the handler once, when it is created; a handler that changes later
            // reaches it only when the view is built again.
            adapter = RejectPartsAdapter(RejectViewFactory).also { it.handler = ixrerexViewModel.rejectHandler }
            // tipsCallback was set just above, so the !! cannot fail here.
            registerOnPageChangeCallback(tipsCallback!!)
        }
        view.findViewById<View>(R.id.btn_reject_retake).setOnClickListener(ClickActionListener(this, 22))
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the back callback is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = RejectBackPressedHandler(this))
    }

    override fun onDestroyView() {
        // Unregistered before the pager reference is dropped, because the pager is needed to reach
        // the callback.
        tipsCallback?.let { pager?.unregisterOnPageChangeCallback(it) }
        pager = null
        super.onDestroyView()
    }

    /** Goes back to the camera to take the rejected parts again. */
    fun retakeImage() {
        // The view state changes first and then the scan part starts; with no scan part, only the
        // view state changes.
        ixrerexViewModel.viewState.value = ViewState.SCANNING
        ixrerexViewModel.currentScanPart()?.start()
    }

    /** Fills the tips of the page at [index]: which part was rejected, and what helps. */
    fun populateTipsContainer(container: ViewGroup, inflater: LayoutInflater, index: Int) {
        // An index outside the parts, or no handler, gives null, and the title then gets an empty
        // name.
        val part = ixrerexViewModel.rejectHandler?.parts?.getOrNull(index)
        view?.findViewById<AppCompatTextView>(R.id.tv_reject_title)?.text =
            getString(R.string.ixrerex_reject_title, part?.name ?: "")
        // Cleared first, so that turning pages does not stack tips from earlier pages.
        container.removeAllViews()
        listOf(R.string.ixrerex_reject_tip_frame, R.string.ixrerex_reject_tip_glare, R.string.ixrerex_reject_tip_sharp).forEach { tip ->
            val item = inflater.inflate(R.layout.ixrerex_fragment_bullet_point_item, container, false)
            item.findViewById<AppCompatTextView>(R.id.tv_bullet_point).text = "\u2022 ${getString(tip)}"
            container.addView(item)
        }
    }

    companion object {
        /** The retake button was clicked. */
        fun r(fragment: RejectFragment, view: View?) = fragment.retakeImage()
    }
}
