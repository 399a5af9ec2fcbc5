package at.post.download.viewmodel

import at.post.shared.model.EcoErrorResponse
import app.viewmodel.LiveDataViewModel
import errors.ApiError
import okhttp3.ResponseBody
import app.download.DownloadApi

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
}
