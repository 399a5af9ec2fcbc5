/*
 * Turns each SDK view state it receives into a screen change on the activity. It first decides
 * whether the loading overlay stays up, then navigates to the fragment for that state. For
 * scanning, it picks the screen from the view model's current credential, document and document
 * part. Several states also switch the action bar quit icon to a close icon, and confirmation is
 * shown only after a short coroutine delay.
 */
package com.ixrerex.defaultui

import androidx.lifecycle.lifecycleScope
import com.ixrerex.defaultui.view.LoadingView
import com.ixrerex.sdk.credentials.IxrerexDocumentCredential
import com.ixrerex.sdk.credentials.IxrerexFaceCredential
import com.ixrerex.sdk.credentials.IxrerexIDCredential
import com.ixrerex.sdk.document.IxrerexDigitalDocument
import com.ixrerex.sdk.document.IxrerexPhysicalDocument
import com.ixrerex.sdk.enums.IxrerexScanMode
import ixrerex.defaultui.ViewState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * State handler that checks the current SDK state and will perform the required action on the Activity.
 */
internal class SdkStateHandler(private val activity: IxrerexActivity) : (ViewState) -> Unit {

    override fun invoke(sdkState: ViewState) {
        // Loading and upload keep the overlay because their branches below show or update it;
        // every other state hides it before navigating.
        if (sdkState != ViewState.LOADING && sdkState != ViewState.UPLOAD) {
            activity.hideLoading()
        }

        when (sdkState) {
            ViewState.INITIAL -> activity.navigateTo(R.id.startFragment, R.id.startFragment)
            ViewState.LOADING -> activity.showLoading()
            ViewState.DOCUMENT_SELECTION -> activity.navigateTo(R.id.documentSelectionFragment)
            ViewState.DI_VARIANT_SELECTION -> activity.navigateTo(R.id.variantFragment)
            ViewState.DI_VENDOR_SELECTION -> activity.navigateTo(R.id.diVendorFragment)
            // Country selection is the only navigation here that uses the slide animation.
            ViewState.COUNTRY_SELECTION -> activity.navigateTo(
                R.id.countrySelectionFragment,
                R.id.documentSelectionFragment,
                SlideAnimationNavigation
            )
            ViewState.DATA_SOURCE_SELECTION -> activity.navigateTo(R.id.methodSelectionFragment)
            ViewState.SCANNING -> {
                // A credential, or for ID credentials a document, that matches none of these types
                // leaves the current screen unchanged.
                activity.ixrerexViewModel.currentCredential.let { credential ->
                    when (credential) {
                        is IxrerexIDCredential -> {
                            activity.ixrerexViewModel.currentDocument.also { document ->
                                when (document) {
                                    is IxrerexDigitalDocument -> activity.navigateTo(R.id.digitalIdentityFragment, args = null)
                                    is IxrerexPhysicalDocument -> activity.navigateTo(R.id.idScanFragment, args = null)
                                }
                            }
                        }
                        is IxrerexFaceCredential -> activity.navigateTo(R.id.livenessScanFragment, args = null)
                        is IxrerexDocumentCredential -> {
                            activity.ixrerexViewModel.currentDocumentPart.also { part ->
                                if (part?.scanMode == IxrerexScanMode.FILE) {
                                    activity.navigateTo(R.id.uploadDocumentFragment, args = null)
                                } else {
                                    activity.navigateTo(R.id.idScanFragment, args = null)
                                }
                            }
                        }
                    }
                }
            }
            ViewState.FACE_HELP -> {
                activity.navigateTo(R.id.faceHelpFragment, args = null)
                activity.setActionBarQuitIcon(R.drawable.ixrerex_ic_close)
            }
            ViewState.FACE_RETRY -> {
                activity.navigateTo(R.id.faceRetryFragment, args = null)
                activity.setActionBarQuitIcon(R.drawable.ixrerex_ic_close)
            }
            ViewState.NFC -> activity.navigateTo(R.id.nfcScanFragment, args = null)
            ViewState.CONFIRMATION -> {
                activity.lifecycleScope.launch {
                    // The wait runs in the activity's lifecycle scope, so it is cancelled if that
                    // scope ends first. The handler itself returns at once.
                    delay(200L)
                    activity.navigateTo(R.id.confirmationFragment, args = null)
                    activity.setActionBarQuitIcon(R.drawable.ixrerex_ic_close)
                }
            }
            ViewState.REJECT -> {
                activity.navigateTo(R.id.rejectFragment, args = null)
                activity.setActionBarQuitIcon(R.drawable.ixrerex_ic_close)
            }
            ViewState.UPLOAD -> {
                // A null loading view makes this comparison false, so show is skipped and the
                // updates below are no-ops.
                if (activity.loadingView?.isShowing() == false) {
                    activity.loadingView?.show(delay = 100)
                }
                activity.setActionBarQuitIcon(R.drawable.ixrerex_ic_close)
                // This progress update runs on every upload state, whether or not the view was
                // just shown.
                activity.loadingView?.update(LoadingView.State(LoadingView.ViewState.PROGRESS, activity.getString(R.string.ixrerex_uploading_title)))
            }
            else -> {}
        }
    }
}
