/*
 * Turns PDF download states into UI. Invoice and parcel stamp PDFs are saved and opened the same
 * way, errors show a snackbar and clear loading, and Loading turns the indicator on.
 */
package app.ecommerce.handlers

import android.content.Context
import app.pdf.saveAndOpenPdf
import at.post.download.viewmodel.PdfDownloadViewModel.DownloadState
import at.post.ecommerce.ui.MyOrderDetailsFragment
import at.post.strings.PagStr
import at.post.strings.pagStr
import com.google.android.material.snackbar.Snackbar
import androidx.lifecycle.Observer as ChangeObserver
import okhttp3.ResponseBody

class PdfDownloadObserver(
    val fragment: MyOrderDetailsFragment
) : ChangeObserver<Any> {
    override fun onChanged(state: Any) {
        // Any state not listed here falls through with no effect.
        when (state) {
            is DownloadState.ShowInvoicePdf -> {
                openPdf(fragment.requireContext(), state.responseBody)
            }
            is DownloadState.ShowParcelStampPdf -> {
                openPdf(fragment.requireContext(), state.responseBody)
            }
            is DownloadState.ShowErrorGeneral -> {
                Snackbar.make(fragment.requireView(), pagStr(fragment, PagStr.ErrorsLoading), Snackbar.LENGTH_LONG).apply {
                    // The try-again action only dismisses the snackbar and starts no new download.
                    setAction(pagStr(fragment, PagStr.GeneralTryAgain)) { dismiss() }
                    view.setOnClickListener { dismiss() }
                    show()
                }
                fragment.hideLoadingState()
            }
            DownloadState.Loading -> MyOrderDetailsFragment.applyItemsLoading(fragment, true)
        }
    }

    /**
     * Streams the response body into saveAndOpenPdf together with the order id as text.
     * requireContext throws if the fragment is detached.
     */
    private fun openPdf(context: Context, responseBody: ResponseBody) {
        saveAndOpenPdf(
            context,
            responseBody.byteStream(),
            fragment.orderId.toString()
        )
    }
}
