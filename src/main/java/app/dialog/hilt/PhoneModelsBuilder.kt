/*
 * Fills an Epoxy controller with one PhoneModel per item in the fragment's selectedItems, in list
 * order. Each model gets a stable id built from the item id and is marked selected when its id
 * equals that of selectedPhone. Clicks are reported through a MultiActionClickListener with action
 * code 1.
 */
package app.dialog.hilt

import at.post.shared.ui.PhoneDialogFragment
import app.home.callbacks.MultiActionClickListener
import com.airbnb.epoxy.EpoxyController
import country.CountryItem
import models.PhoneModel

class PhoneModelsBuilder(val fragment : PhoneDialogFragment, val selectedPhone : CountryItem?) : Function1<EpoxyController, Unit>
{
    override fun invoke(controller : EpoxyController)
    {
        fragment.run {
            for (phone : CountryItem in selectedItems)
            {
                PhoneModel().run {
                    id("phone_" + phone.id)
                    phone(phone)
                    selected(phone.id == selectedPhone?.id)
                    onClick(MultiActionClickListener(fragment, phone, 1))
                    controller.add(this)
                }
            }
        }
    }
}
