/*
 * Turns the fragment's storage locations into Epoxy radio-button rows, one per location with
 * non-blank text. Each row is keyed by the location key and is checked when that key equals the
 * fragment's selected place type.
 */
package app.shipment.ui

import at.post.shipment.ui.ShipmentRedirectPlaceFragment
import com.airbnb.epoxy.EpoxyController
import app.epoxy.RadiobuttonRowBindingModel
import app.listeners.DispatchingClickListener3
import app.ui.item.RadioButtonItem

internal class RedirectPlacesModelsBuilder(
    private val fragment: ShipmentRedirectPlaceFragment
) : (EpoxyController) -> Unit {

    override fun invoke(controller: EpoxyController) {
        fragment.items.forEachIndexed { index, storageLocation ->
            storageLocation.takeUnless { it.text.isNullOrBlank() }?.let { location ->
                controller.add(
                    RadiobuttonRowBindingModel().apply {
                        id(location.key)
                        item = (
                            RadioButtonItem(
                                location.key,
                                location.text,
                                fragment.selectedPlaceType == location.key
                            ).apply {
                                // Click handling is delegated to a listener that receives the
                                // fragment and this item.
                                onClick = DispatchingClickListener3(fragment, this, 6)
                            }
                        )
                        // The index also counts skipped blank entries, so only the entry at the
                        // list's last position loses its divider.
                        isDividerVisible = index < fragment.items.size - 1
                    }
                )
            }
        }
    }
}
