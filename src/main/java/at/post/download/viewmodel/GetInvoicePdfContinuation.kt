/*
 * Fetches an invoice file by customer number and invoice id and publishes the outcome as the view
 * model's download state.
 */
package at.post.download.viewmodel

import at.post.core.util.Resource
import at.post.download.viewmodel.PdfDownloadViewModel.DownloadState
import at.post.shared.model.EcoErrorResponse

internal suspend fun PdfDownloadViewModel.getInvoicePdfContinuation(
    customerNumber: String,
    invoiceId: String
) {

    // An Empty result falls to else and becomes Idle. An errorResponse that is not an
    // EcoErrorResponse is passed on as null.
    value = when (val result = repository.fetchFile(customerNumber, invoiceId)) {
        is Resource.Success -> {
            DownloadState.ShowInvoicePdf(result.value)
        }
        is Resource.Failure -> DownloadState.ShowErrorGeneral(result.error, result.errorResponse as? EcoErrorResponse)
        else -> DownloadState.Idle
    }
}
