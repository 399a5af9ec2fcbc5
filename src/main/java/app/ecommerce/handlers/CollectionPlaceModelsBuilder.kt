/*
 * Builds one radio button row for each item in the fragment's location list and adds it to the
 * Epoxy controller. A row is checked when its key equals the key of the view model's selected
 * location. Each row gets an ActionClickListener with action 0, bound to the fragment and that
 * row's item.
 */
package app.ecommerce.handlers

import at.post.ecommerce.ui.CollectionServicePlaceFragment
import at.post.ecommerce.ui.getViewModel
import at.post.shipment.api.model.StorageLocation
import com.airbnb.epoxy.EpoxyController
import app.ui.item.RadioButtonItem
import app.epoxy.RadiobuttonRowBindingModel

class CollectionPlaceModelsBuilder(private val fragment: CollectionServicePlaceFragment) : Function1<EpoxyController, Unit> {
        override fun invoke(controller: EpoxyController) {
            for (index in fragment.items.withIndex()) {
                val item = index.value
                val position: StorageLocation = item

                var radio = RadiobuttonRowBindingModel()
                radio.id(position.key)
                val radioButtonItem = RadioButtonItem(
                    position.key,
                    position.text,
                    fragment.getViewModel().selectedLocation?.key == position.key
                )

                radioButtonItem.onClick = ActionClickListener(fragment, radioButtonItem, 0)
                radio.item(radioButtonItem)
                // Only the last row hides its divider. With three items, indexes 0 and 1 show it
                // and index 2 does not.
                radio.isDividerVisible(index.index < fragment.items.size - 1)

                controller.add(radio)
            }
        }
    }
