/*
 * Shows a face-capture rejection screen. It reads the current retry reason from the shared
 * ScanViewModel's saved state and turns its code into a title, an image and a bulleted list of
 * tips, then lets the user start a new attempt. The tips are filled while createLayout builds the
 * view, so the reason must already be saved under "currentRetryData" by then; otherwise the screen
 * keeps what the layout defines. A scan-step observer, registered for each view lifecycle, puts
 * the retry button into loading on PREPARE and reports analysis progress on IMAGE_TAKEN.
 */
package com.ixrerex.defaultui.view

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.google.android.material.button.MaterialButton
import com.ixrerex.commons.log.Log
import com.ixrerex.defaultui.R
import com.ixrerex.sdk.enums.IxrerexScanMode
import com.ixrerex.sdk.enums.IxrerexScanStep
import com.ixrerex.sdk.retry.IxrerexRetryReason
import ixrerex.defaultui.RetryUiData
import ixrerex.defaultui.ScanViewModel
import ixrerex.defaultui.ViewState

internal class FaceRetryFragment : BaseFragment() {

    /**
     * Activity-scoped, so this fragment reads the same scanStep, viewState and saved retry data as
     * the activity's other screens.
     */
    private val ixrerexViewModel: ScanViewModel by activityViewModels()
    /**
     * Kept in a field so that the same instance can be removed in onDestroyView and called
     * directly from onViewCreated and the companion's s; steps other than PREPARE and IMAGE_TAKEN
     * are only logged.
     */
    private val scanStepObserver = Observer<IxrerexScanStep?> { scanStep ->
        Log.i("FaceRetryFragment", "Event ${scanStep?.name} received")
        when(scanStep) {
            IxrerexScanStep.PREPARE -> showLoading(retryButton)
            // With no callback attached, the progress text is simply not shown.
            IxrerexScanStep.IMAGE_TAKEN -> callback?.updateLoadingState(
                LoadingView.State(LoadingView.ViewState.PROGRESS, getString(R.string.ixrerex_analyzing_biometric))
            )
            else -> {}
        }
    }

    /**
     * These are bound in createLayout and cleared in onDestroyView, so every use goes through a
     * null-safe call.
     */
    private var retryTitle: AppCompatTextView? = null
    private var retryImageView: AppCompatImageView? = null
    private var retryButton: MaterialButton? = null

    override val requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    /**
     * The tips are populated here, before onViewCreated, so retryTitle and retryImageView are
     * assigned first because populateTipsContainer writes to them.
     */
    override fun createLayout(inflater: LayoutInflater, viewContainer: ViewGroup?): View? {
        val view = inflater.inflate(R.layout.ixrerex_fragment_face_retry, viewContainer, false)

        retryTitle = view.findViewById(R.id.tv_face_retry_title)
        retryImageView = view.findViewById(R.id.iv_face_retry_image)
        retryButton = view.findViewById<MaterialButton>(R.id.btn_face_retry)?.apply {
            setOnClickListener(::onRetryButtonClicked)
            visibility = View.VISIBLE
        }

        // If the layout has no tips container, populateTipsContainer never runs, so the title and
        // image are not set either.
        view.findViewById<LinearLayoutCompat>(R.id.face_retry_tips_container)?.let {
            populateTipsContainer(it, inflater)
        }

        return view
    }

    /**
     * Drops the observer and the view references together; the next createLayout binds them again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        ixrerexViewModel.scanStep.removeObserver(scanStepObserver)

        retryTitle = null
        retryImageView = null
        retryButton = null
    }

    /**
     * Runs on every start, so a button left in loading by a click or by PREPARE shows the retry
     * label again once the fragment restarts.
     */
    override fun onStart() {
        super.onStart()
        hideLoadingAndShowText(retryButton, R.string.ixrerex_button_retry)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()

        // Only on recreation, and only for IMAGE_TAKEN, the observer is called at once so the
        // analysing progress is shown again.
        savedInstanceState?.let {
            if(ixrerexViewModel.scanStep.value == IxrerexScanStep.IMAGE_TAKEN)
                scanStepObserver.onChanged(ixrerexViewModel.scanStep.value)
        }
    }

    private fun onRetryButtonClicked(view: View) {
        // With no saved reason the click does nothing, and the button is not switched to loading.
        val retryData = ixrerexViewModel.savedStateHandle.get<IxrerexRetryReason>("currentRetryData") ?: return
        showLoading(retryButton)
        // An exception from the view-state change or from retry is caught and logged with the
        // reason; nothing else is undone. If there is no current scan part, only the loading state
        // is applied.
        try {
            ixrerexViewModel.currentScanPart()?.let {
                // In jalleLor mode the view state is left unchanged before retrying; every other
                // mode goes back to the camera view first.
                if(it.scanMode != IxrerexScanMode.FACE_JALLELOR) {
                    // switch the view state back to the camera view
                    ixrerexViewModel.viewState.value = ViewState.SCAN
                }
                it.retry(retryData)
            }
        } catch (e: Exception) {
            Log.d("Retry reason not valid: $retryData")
        }
    }

    @SuppressLint("SetTextI18n")
    private fun populateTipsContainer(container: ViewGroup, inflater: LayoutInflater) {
        // Returning here leaves the title, image and tips as the layout inflated them.
        val retryReason = ixrerexViewModel.savedStateHandle.get<IxrerexRetryReason>("currentRetryData") ?: return

        // jalleLor codes are translated to face codes first. If a code has no match, a generic
        // screen is built from the reason's own message.
        val retryData = if (ixrerexViewModel.currentScanPart()?.scanMode == IxrerexScanMode.FACE_JALLELOR) {
            getUiDataForJallelorRetryReason(retryReason)
        } else {
            getUiDataForFaceRetryCode(retryReason.code)
        }

        // Destructuring follows RetryUiData's component order: title, tips, then image resource.
        val (title, tips, faceImage) = retryData

        retryTitle?.text = title
        retryImageView?.setImageResource(faceImage)
        // The title doubles as the image's content description for accessibility services.
        retryImageView?.contentDescription = title

        // Each tip gets its own inflated bullet row prefixed with U+2022, appended in list order.
        // This concatenated text is what the SetTextI18n suppression covers.
        tips.forEach { tip ->
            val inflate = inflater.inflate(R.layout.ixrerex_fragment_bullet_point_item, container, false)
            inflate.findViewById<AppCompatTextView>(R.id.tv_bullet_point).text =  "\u2022 $tip"
            container.addView(inflate)
        }
    }

    private fun getUiDataForJallelorRetryReason(retryReason: IxrerexRetryReason): RetryUiData {
        // This also resets the retry button to its label, which the face-code path does not do.
        hideLoadingAndShowText(retryButton, R.string.ixrerex_button_retry)
        // A mapped code reuses the face UI data, so for example jalleLor 101 shows the same screen
        // as face code 3002.
        mapJallelorRetryCodeToFaceRetryReasonOrNull(retryReason.code)?.let { code ->
            return getUiDataForFaceRetryCode(code)
        }

        // Codes with no mapping, such as 104 or 110, end here with the generic title and image and
        // the reason's own message as the only tip.
        val title = getString(R.string.ixrerex_face_reject_title_generic)
        val tips = listOf(retryReason.message)
        val faceImage = R.drawable.ixrerex_ic_reject_face_general
        return RetryUiData(title, tips, faceImage)
    }

    // Maps an jalleLor retry code to the matching face retry code, or null if there is none.
    private fun mapJallelorRetryCodeToFaceRetryReasonOrNull(jallelorRetryCode: Int): Int? {
        // Codes 2 and 100 both land on 3001, so they share the generic screen; each of the other
        // listed codes maps to exactly one face code.
        return when (jallelorRetryCode) {
            // generic
            2,
            100 -> 3001

            // too much movement
            101 -> 3002

            // too bright
            102 -> 3003

            // too dark
            103 -> 3004

            // eyes closed
            105 -> 3005

            // sunglasses
            108 -> 3008

            // obscured face
            109 -> 3006

            // multiple people
            112 -> 3007

            else -> null
        }
    }

    /**
     * Every branch assigns all three vals, which lets them be declared without initial values.
     * Code 3001 and any unknown code give the same generic screen. For example, 3003 gives the
     * too-bright title, two tips and the lighting image.
     */
    private fun getUiDataForFaceRetryCode(retryReason: Int): RetryUiData {
        val title: String
        val tips: List<String>
        val faceImage: Int
        when (retryReason) {
            3002 -> {
                title = getString(R.string.ixrerex_face_reject_title_too_much_movement)
                tips = listOf(getString(R.string.ixrerex_face_help_too_much_movement),
                getString(R.string.ixrerex_face_help_generic_angle),
                getString(R.string.ixrerex_face_help_generic_center))
                faceImage = R.drawable.ixrerex_ic_face_reject_movement
            }
            3008 -> {
                title = getString(R.string.ixrerex_face_reject_title_sunglasses)
                tips = listOf(getString(R.string.ixrerex_face_help_sunglasses),
                    getString(R.string.ixrerex_face_help_generic_angle),
                    getString(R.string.ixrerex_face_help_generic_center))
                faceImage = R.drawable.ixrerex_ic_face_reject_sunglasses
            }
            3003 -> {
                title = getString(R.string.ixrerex_face_reject_title_too_bright)
                tips = listOf(getString(R.string.ixrerex_face_help_too_bright),
                getString(R.string.ixrerex_face_help_lighting))
                faceImage = R.drawable.ixrerex_ic_face_reject_lighting
            }
            3004 -> {
                title = getString(R.string.ixrerex_face_reject_title_too_dark)
                tips = listOf(getString(R.string.ixrerex_face_help_too_dark),
                getString(R.string.ixrerex_face_help_lighting))
                faceImage = R.drawable.ixrerex_ic_face_reject_dark
            }
            3005 -> {
                title = getString(R.string.ixrerex_face_reject_title_eyes_closed)
                tips = listOf(getString(R.string.ixrerex_face_help_eyes_closed),
                getString(R.string.ixrerex_face_help_lighting))
                faceImage = R.drawable.ixrerex_ic_face_reject_sunglasses
            }
            3007 -> {
                title = getString(R.string.ixrerex_face_reject_title_multiple_people)
                tips = listOf(getString(R.string.ixrerex_face_help_multiple_people),
                    getString(R.string.ixrerex_face_help_generic_angle),
                    getString(R.string.ixrerex_face_help_generic_center))
                faceImage = R.drawable.ixrerex_ic_face_reject_multiple
            }
            3001 -> {
                title = getString(R.string.ixrerex_face_reject_title_generic)
                tips = listOf(getString(R.string.ixrerex_face_help_lighting),
                getString(R.string.ixrerex_face_help_generic_angle),
                getString(R.string.ixrerex_face_help_generic_center))
                faceImage = R.drawable.ixrerex_ic_reject_face_general
            }
            3006 -> {
                title = getString(R.string.ixrerex_face_reject_title_obscured_face)
                tips = listOf(getString(R.string.ixrerex_face_help_obscured_face),
                getString(R.string.ixrerex_face_help_generic_angle),
                getString(R.string.ixrerex_face_help_generic_center))
                faceImage = R.drawable.ixrerex_ic_face_reject_sunglasses
            }
            else -> {
                title = getString(R.string.ixrerex_face_reject_title_generic)
                tips = listOf(getString(R.string.ixrerex_face_help_lighting),
                    getString(R.string.ixrerex_face_help_generic_angle),
                    getString(R.string.ixrerex_face_help_generic_center))
                faceImage = R.drawable.ixrerex_ic_reject_face_general
            }
        }

        return RetryUiData(title, tips, faceImage)
    }

    private fun initObservers() {
        // Bound to viewLifecycleOwner, so observation ends with the view even if the fragment
        // instance lives on.
        ixrerexViewModel.scanStep.observe(viewLifecycleOwner, scanStepObserver)
    }

    /**
     * r and s reach the private click handler and the scan-step observer from outside the
     * fragment, running the same paths as a real click or a LiveData event.
     */
    companion object {
        /** The retry button was clicked. */
        fun r(fragment: FaceRetryFragment, view: View) = fragment.onRetryButtonClicked(view)

        /** A new scan step. */
        fun s(fragment: FaceRetryFragment, step: IxrerexScanStep) = fragment.scanStepObserver.onChanged(step)
    }
}
