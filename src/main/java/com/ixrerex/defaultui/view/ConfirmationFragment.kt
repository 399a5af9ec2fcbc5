/*
 * Shows one status line whose text follows the view model's scan step: an analysing text while the
 * step is PROCESSING and an uploaded text once it is CAN_FINISH.
 */
package com.ixrerex.defaultui.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import app.observer.ObserverDispatch
import com.ixrerex.defaultui.R
import com.ixrerex.sdk.enums.IxrerexScanStep
import ixrerex.defaultui.ScanViewModel

/** Shown while the scanner confirms what was taken; its text follows the scan's steps. */
internal class ConfirmationFragment : BaseFragment() {

    private val ixrerexViewModel: ScanViewModel by activityViewModels()
    private var status: AppCompatTextView? = null

    override fun createLayout(inflater: LayoutInflater, container: ViewGroup?): View? {
        val view = inflater.inflate(R.layout.ixrerex_fragment_confirmation, container, false)
        status = view.findViewById(R.id.tv_confirmation_status)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so observation stops when the view is destroyed, even if
        // the fragment itself lives on.
        ixrerexViewModel.scanStep.observe(viewLifecycleOwner, ObserverDispatch(this, 6))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the destroyed view so the fragment holds no stale reference.
        status = null
    }

    companion object {
        /**
         * Any other step returns before setText, so the current text stays; after onDestroyView
         * status is null and the call does nothing.
         */
        fun r(fragment: ConfirmationFragment, step: IxrerexScanStep) {
            val text = when (step) {
                IxrerexScanStep.PROCESSING -> R.string.ixrerex_analyzing_biometric
                IxrerexScanStep.CAN_FINISH -> R.string.ixrerex_uploading_success
                else -> return
            }
            fragment.status?.setText(text)
        }
    }
}
