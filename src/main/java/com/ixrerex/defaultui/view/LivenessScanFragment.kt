/*
 * Shows the face scan with a progress line driven by the shared scanStep. On IMAGE_TAKEN it sets
 * the loading title and starts analyzingProgress in the view's lifecycle scope. On SCAN_VIEW or
 * RETRY it cancels that job and clears the text. Other steps leave the line and the job unchanged,
 * and the screen asks for portrait orientation.
 */
package com.ixrerex.defaultui.view

import android.content.pm.ActivityInfo
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.ixrerex.defaultui.R
import com.ixrerex.sdk.enums.IxrerexScanStep
import ixrerex.defaultui.ScanViewModel
import ixrerex.defaultui.analyzingProgress
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The face scan with its liveness check; once the pictures are taken it tells the user that they are being analysed. */
class LivenessScanFragment : BaseFragment() {

    internal val ixrerexViewModel: ScanViewModel by activityViewModels()
    private var progressText: AppCompatTextView? = null
    /**
     * A new IMAGE_TAKEN cancels this job before it launches another, so at most one analysing job
     * runs.
     */
    private var analyzing: Job? = null

    /**
     * This scan is fixed to portrait.
     */
    override val requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    private val scanStepObserver = Observer<IxrerexScanStep?> { step ->
        if (step == IxrerexScanStep.IMAGE_TAKEN) {
            setProgressText(getString(R.string.ixrerex_loading_title))
            analyzing?.cancel()
            analyzing = viewLifecycleOwner.lifecycleScope.launch { analyzingProgress(this@LivenessScanFragment) }
        } else if (step == IxrerexScanStep.SCAN_VIEW || step == IxrerexScanStep.RETRY) {
            analyzing?.cancel()
            // The empty text clears the line when the scan starts over.
            setProgressText("")
        }
    }

    override fun createLayout(inflater: LayoutInflater, container: ViewGroup?): View? {
        val view = inflater.inflate(R.layout.ixrerex_fragment_liveness_scan, container, false)
        progressText = view.findViewById(R.id.tv_liveness_progress)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ixrerexViewModel.scanStep.observe(viewLifecycleOwner, scanStepObserver)
    }

    override fun onDestroyView() {
        // The job is cancelled before the text view is dropped.
        analyzing?.cancel()
        progressText = null
        super.onDestroyView()
    }

    /**
     * Does nothing once onDestroyView has cleared progressText.
     */
    fun setProgressText(text: String) {
        progressText?.text = text
    }
}
