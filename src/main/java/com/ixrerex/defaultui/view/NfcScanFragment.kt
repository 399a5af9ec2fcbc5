/*
 * Shows the step for reading the document's chip: a progress bar and a text fed by the view
 * model's nfcProgress, a skip button, and a button that opens the NFC settings. Skipping shows
 * loading on the skip button and cancels the current scan part. The progress arrives as an untyped
 * pair whose two values are cast to numbers. A PROCESSING step puts the skip button into loading.
 * View fields are set in createLayout and cleared in onDestroyView.
 */
package com.ixrerex.defaultui.view

import android.content.Intent
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import app.listeners.ClickDispatcher2
import app.listeners.DispatchingClickListener2
import app.observer.ObserverDispatch
import app.observers.SwitchObserver
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.ixrerex.defaultui.R
import com.ixrerex.sdk.enums.IxrerexScanStep
import ixrerex.defaultui.ScanViewModel

/** Asks the user to hold the document's chip to the phone and shows how far the chip has been read. */
internal class NfcScanFragment : BaseFragment() {

    private val ixrerexViewModel: ScanViewModel by activityViewModels()
    private var progress: LinearProgressIndicator? = null
    private var progressText: AppCompatTextView? = null
    /**
     * The skip button is also where loading shows, both on skip and during processing.
     */
    private var skipButton: MaterialButton? = null

    override fun createLayout(inflater: LayoutInflater, container: ViewGroup?): View? {
        val view = inflater.inflate(R.layout.ixrerex_fragment_nfc_scan, container, false)
        progress = view.findViewById(R.id.nfc_progress)
        progressText = view.findViewById(R.id.tv_nfc_progress)
        skipButton = view.findViewById<MaterialButton>(R.id.btn_nfc_skip).apply {
            setOnClickListener(DispatchingClickListener2(this@NfcScanFragment, 25))
        }
        view.findViewById<View>(R.id.btn_nfc_settings).setOnClickListener(ClickDispatcher2(this, 25))
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ixrerexViewModel.scanStep.observe(viewLifecycleOwner, SwitchObserver(this, 7))
        ixrerexViewModel.nfcProgress.observe(viewLifecycleOwner, ObserverDispatch(this, 7))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        progress = null
        progressText = null
        skipButton = null
    }

    companion object {
        /** Skip: the chip is not read and the scan goes on without it. */
        fun r(fragment: NfcScanFragment, view: View?) {
            fragment.showLoading(fragment.skipButton)
            // Cancelling the current scan part, if there is one, is the whole skip; nothing else
            // is changed here.
            fragment.ixrerexViewModel.currentScanPart()?.cancel()
        }

        /** The chip's reading progress, as (read, total). */
        fun s(fragment: NfcScanFragment, value: Pair<*, *>) {
            // Both values must be Numbers or the cast throws. Example: (3, 10) sets max to 10 and
            // progress to 3 with animation, and builds the text from 3 and 10.
            val read = (value.first as Number).toInt()
            val total = (value.second as Number).toInt()
            fragment.progress?.apply {
                // max is set before the progress, so the new value is measured against the new
                // total.
                max = total
                setProgressCompat(read, true)
            }
            fragment.progressText?.text = fragment.getString(R.string.ixrerex_nfc_progress, read, total)
        }

        /** While the chip's data is checked the buttons wait. */
        fun t(fragment: NfcScanFragment, step: IxrerexScanStep?) {
            // Only PROCESSING changes anything; any other step, or null, leaves the button as it
            // is.
            if (step == IxrerexScanStep.PROCESSING) fragment.showLoading(fragment.skipButton)
        }

        /** NFC is off: the system's NFC settings open. */
        fun u(fragment: NfcScanFragment, view: View?) {
            // Opens the system's NFC settings screen; this fragment does nothing when the user
            // comes back.
            fragment.startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
        }
    }
}
