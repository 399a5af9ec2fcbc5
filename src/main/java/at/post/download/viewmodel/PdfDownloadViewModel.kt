package at.post.download.viewmodel

import at.post.shared.model.EcoErrorResponse
import app.viewmodel.LiveDataViewModel
import errors.ApiError
import okhttp3.ResponseBody
import app.download.DownloadApi
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PdfDownloadViewModel(val repository: DownloadApi) :
    LiveDataViewModel<PdfDownloadViewModel.DownloadState>() {

    sealed class DownloadState {

        object Idle : DownloadState()

        data class ShowErrorGeneral(
            val pagError: ApiError,
            val error: EcoErrorResponse?
        ) :
            DownloadState()

        object Loading : DownloadState()

        object Reset : DownloadState()

        data class ShowParcelStampPdf(val responseBody: ResponseBody) : DownloadState()

        data class ShowInvoicePdf(val responseBody: ResponseBody) : DownloadState()
    }

    /** Loads the PDF of a parcel stamp; Loading first, then ShowParcelStampPdf or ShowErrorGeneral. */
    fun getParcelStampPdf(parcelStampId: String) {
        setValue(DownloadState.Loading)
        viewModelScope.launch { getParcelStampPdfContinuation(parcelStampId) }
    }

    /** Loads the invoice [invoiceId] of the order [orderId]; the state shows it, or the error. */
    fun getInvoicePdf(orderId: String, invoiceId: String?) {
        viewModelScope.launch { getInvoicePdfContinuation(orderId, invoiceId.orEmpty()) }
    }
}
