/*
 * Fetches an invoice by path segment and publishes its body as a parcel-stamp PDF state.
 * getParcelStampPdf sets Loading before launching it.
 */
package at.post.download.viewmodel

import at.post.core.util.Resource
import at.post.download.viewmodel.PdfDownloadViewModel.DownloadState
import at.post.shared.model.EcoErrorResponse

internal suspend fun PdfDownloadViewModel.getParcelStampPdfContinuation(invoicePathSegment: String) {
    // An Empty result becomes Idle. An errorResponse of another type reaches ShowErrorGeneral as
    // null.
    value = when (val result = repository.fetchInvoice(invoicePathSegment)) {
        is Resource.Success -> {
            DownloadState.ShowParcelStampPdf(responseBody = result.value)
        }
        is Resource.Failure -> DownloadState.ShowErrorGeneral(result.error, result.errorResponse as? EcoErrorResponse)
        else -> DownloadState.Idle
    }
}
