/*
 * Reacts to observed values for the shipment detail screen, with one observer class serving two
 * unrelated streams chosen by kind. Kind 0 handles parcel-stamp PDF download states. It clears the
 * stamp flag and redraws the list, then a finished download is saved and opened, a failure shows a
 * dismissable snackbar, and loading sets the flag again. Any other kind reads the value as an
 * app-config state and decides whether the rating dialog may be offered.
 */
package app.shipment.ui

import androidx.lifecycle.Observer
import at.post.download.viewmodel.PdfDownloadViewModel
import at.post.shipment.ui.ShipmentDetailFragment
import at.post.strings.PagStr
import at.post.strings.pagStr
import com.google.android.material.snackbar.Snackbar
import app.config.AppConfigViewModel
import app.pdf.saveAndOpenPdf
import app.navigation.options.refreshIfAdapterSet

class PdfDownloadObserver(
    val fragment: ShipmentDetailFragment,
    val kind: Int,
) :
    Observer<Any?> {
    @Suppress("CyclomaticComplexMethod")
    override fun onChanged(o: Any?) {
        // kind is fixed at construction: 0 selects the download stream and every other value the
        // config stream, so attaching the observer to the wrong source makes the casts below throw
        // ClassCastException.
        when (kind) {
            0 -> {
                val it =
                    @Suppress("UNCHECKED_CAST")
                        (o as PdfDownloadViewModel.DownloadState)
                // The flag is reset before branching, so it ends true only for Loading; success,
                // error and unlisted states all leave it false.
                fragment.parcelStampEnabled = false
                fragment.binding.recyclerView.refreshIfAdapterSet()
                when (it) {
                    is PdfDownloadViewModel.DownloadState.ShowParcelStampPdf -> {
                        saveAndOpenPdf(
                            fragment.requireContext(),
                            it.responseBody.byteStream(),
                            fragment.shipment.parcelStampId.toString(),
                        )
                    }
                    is PdfDownloadViewModel.DownloadState.ShowErrorGeneral -> {
                        val snackBarShowErrorGeneralDownloadPdf =
                            Snackbar.make(
                                fragment.requireView(),
                                fragment.pagStr(PagStr.ErrorsLoading),
                                Snackbar.LENGTH_LONG,
                            )
                        // Tapping the snackbar body dismisses it early instead of waiting out
                        // LENGTH_LONG.
                        snackBarShowErrorGeneralDownloadPdf.view.setOnClickListener {
                            snackBarShowErrorGeneralDownloadPdf.dismiss()
                        }
                        snackBarShowErrorGeneralDownloadPdf.show()
                    }
                    // Loading sets the flag again and redraws a second time, so the list is
                    // refreshed twice for this state.
                    PdfDownloadViewModel.DownloadState.Loading -> {
                        fragment.parcelStampEnabled = true
                        fragment.binding.recyclerView.refreshIfAdapterSet()
                    }
                    else -> {}
                }
            }
            else -> {
                val it =
                    @Suppress("UNCHECKED_CAST")
                        (o as AppConfigViewModel.AppConfigState)
                // This is true only for a ConfigState whose featureFlags exist and set
                // appRatingDialog; null featureFlags or any other state gives false.
                fragment.reviewEligible =
                    if (it is AppConfigViewModel.AppConfigState.ConfigState) {
                        it.config.featureFlags?.appRatingDialog ?: false
                    } else {
                        false
                    }
            }
        }
    }
}
