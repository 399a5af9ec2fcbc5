/*
 * Shows the page for confirming the identity through a digital identity service, with a start
 * button and a way back to the document list. The start button's state follows the shared
 * ScanViewModel's scanStep: it shows loading while the service verifies or processes, and its
 * start text returns on the page's own step or on a retry. Both actions go through the view
 * model's current scan part. When there is none, the ?. calls skip start and cancel, and only the
 * loading or the view state changes.
 */
package com.ixrerex.defaultui.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.di.ViewModelObserver
import app.listeners.ActionListener
import com.google.android.material.button.MaterialButton
import com.ixrerex.defaultui.R
import com.ixrerex.sdk.enums.IxrerexScanStep
import ixrerex.defaultui.ScanViewModel
import ixrerex.defaultui.ViewState

/** Confirms the identity through a digital identity service instead of a scanned document. */
internal class DigitalIdentityFragment : BaseFragment() {

    /**
     * Scoped to the activity, so this is the same view model instance the other scan screens
     * observe and write to.
     */
    private val ixrerexViewModel: ScanViewModel by activityViewModels()
    /**
     * Set only while the view exists and cleared in onDestroyView, so the button is not kept past
     * its view.
     */
    private var startButton: MaterialButton? = null

    override fun createLayout(inflater: LayoutInflater, container: ViewGroup?): View? {
        val view = inflater.inflate(R.layout.ixrerex_fragment_digital_identity, container, false)
        startButton = view.findViewById<MaterialButton>(R.id.btn_di_start).apply {
            setOnClickListener(ActionListener(this@DigitalIdentityFragment, 24))
        }
        view.findViewById<View>(R.id.btn_di_other_document).setOnClickListener { t(this, it) }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to viewLifecycleOwner, so step updates stop with the view.
        ixrerexViewModel.scanStep.observe(viewLifecycleOwner, ViewModelObserver(this, 6))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        startButton = null
    }

    companion object {
        /** Start: the identity service's verification begins. */
        fun r(fragment: DigitalIdentityFragment, view: View?) {
            fragment.showLoading(fragment.startButton)
            fragment.ixrerexViewModel.currentScanPart()?.start()
        }

        /** The button waits while the service verifies, and is ready again on its page. */
        fun s(fragment: DigitalIdentityFragment, step: IxrerexScanStep) {
            when (step) {
                // Example: PROCESSING keeps the button in loading, and any step not listed leaves
                // the button as it is.
                IxrerexScanStep.THIRD_PARTY_VERIFICATION, IxrerexScanStep.PROCESSING -> fragment.showLoading(fragment.startButton)
                IxrerexScanStep.DIGITAL_IDENTITY_VIEW, IxrerexScanStep.RETRY ->
                    fragment.hideLoadingAndShowText(fragment.startButton, R.string.ixrerex_di_start)
                else -> {}
            }
        }

        /** Another document: the service is left and the document list shows again. */
        fun t(fragment: DigitalIdentityFragment, view: View?) {
            // Order: the scan part is cancelled first, then the view state moves to
            // DOCUMENT_SELECTION.
            fragment.ixrerexViewModel.currentScanPart()?.cancel()
            fragment.ixrerexViewModel.viewState.value = ViewState.DOCUMENT_SELECTION
        }
    }
}
