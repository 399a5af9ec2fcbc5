package base

import android.content.pm.PackageManager
import app.epoxy.ButtonBindingModel
import app.listeners.ClickDispatcher
import app.listeners.DispatchingClickListener2
import app.shipment.ui.ShipmentSearchCameraButtonBindingModel
import app.shipment.ui.ShipmentSearchCameraViewBindingModel
import app.shipment.ui.ShipmentSearchClipboardInfoModel
import app.shipment.ui.ShipmentSearchErrorInfoBindingModel
import app.shipment.ui.ShipmentSearchFieldModel
import app.ui.item.ButtonItem
import at.post.shipment.ui.ShipmentSearchFragment
import at.post.strings.PagStr
import barcode.BarcodeCallback
import com.airbnb.epoxy.EpoxyController

/**
 * Builds the search screen's list from its state: the number field, the search button, the note
 * that a number was taken from the clipboard, the error or permission text, and, on devices with a
 * camera, the camera (once camera access is granted) or the button that asks for it.
 */
class ShipmentSearchModelBuilder(private val fragment: ShipmentSearchFragment) : (EpoxyController) -> Unit {
    override fun invoke(controller: EpoxyController) {
        ShipmentSearchFieldModel(fragment).id("shipment_search_field").addTo(controller)

        ButtonBindingModel().apply {
            id("shipment_search_button")
            setButtonItem(ButtonItem(PagStr.ShipmentSearch, isEnabled = fragment.searchEnabled).apply {
                onClick = android.view.View.OnClickListener { fragment.searchAction() }
            })
        }.addTo(controller)

        if (fragment.clipboardNumberFound) {
            ShipmentSearchClipboardInfoModel().apply { id("shipment_search_clipboard_info") }.addTo(controller)
        }

        val message = fragment.emptyMessage.ifBlank { fragment.permissionMessage }
        if (message.isNotBlank()) {
            ShipmentSearchErrorInfoBindingModel().apply {
                id("shipment_search_error_info")
                setInfoText(message)
            }.addTo(controller)
        }

        if (fragment.requireContext().packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            // A scan asked for (the screen's argument through barcodeClickListener, or scanClickListener) starts the
            // scanner once as the camera button does; a camera error clears the request. Posted after this build: a
            // camera already allowed answers at once, and the answer rebuilds the list.
            if ((fragment.scanFailed || fragment.barcodeScanRequested) && !fragment.cameraPermissionGranted) {
                fragment.scanFailed = false
                fragment.barcodeScanRequested = false
                val view = fragment.requireView()
                view.post { DispatchingClickListener2(fragment, 19).onClick(view) }
            }
            if (fragment.cameraPermissionGranted) {
                ShipmentSearchCameraViewBindingModel().apply {
                    id("shipment_search_camera_view")
                    barcodeCallback(BarcodeCallback { fragment.debounceListener.onScanned(it) })
                    stateListener(fragment.scanResultListener)
                    success(fragment.scanHandled)
                    abortOnClickListener(ClickDispatcher(fragment, 17))
                }.addTo(controller)
            } else {
                ShipmentSearchCameraButtonBindingModel().apply {
                    id("shipment_search_camera_button")
                    setOnClickListener(DispatchingClickListener2(fragment, 19))
                }.addTo(controller)
            }
        }
    }
}
