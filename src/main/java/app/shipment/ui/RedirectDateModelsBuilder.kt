/*
 * Builds the redirect-date list. It adds one selectable option for each possible delivery date,
 * labeled with the full formatted date and marked when its index equals the fragment's selected
 * index. A button model configured by the fragment's page config always comes last.
 */
package app.shipment.ui

import at.post.shipment.ui.ShipmentRedirectDateFragment
import com.airbnb.epoxy.EpoxyController
import app.epoxy.ButtonBindingModel
import app.parcel.model.RedirectOption
import app.listeners.DispatchingClickListener
import dates.DateFormatStyle
import dates.DateFormatter

class RedirectDateModelsBuilder(private val activity: ShipmentRedirectDateFragment):(EpoxyController)->Unit {
    override fun invoke(controller: EpoxyController) {
        val optionList = mutableListOf<RedirectOption>()
        // A null deliveryDate list yields no date options, only the button.
        activity.possibleRedirections.deliveryDate?.indices?.forEach { index ->
            val localDate = activity.possibleRedirections.deliveryDate?.get(index)
            val date = localDate?.let {
                DateFormatter.format(it, activity.requireContext(), DateFormatStyle.FULL_DATE)
            } ?: ""
            // The list index serves as the option id and the model id, so the third date gets id 2
            // and is selected when selectedIndex is 2.
            optionList += RedirectOption(index, date, activity.selectedIndex == index).apply {
                clickListener = DispatchingClickListener(activity, this, 7)
            }
        }

        optionList.forEach { redirectOption ->
            controller.add(
                RedirectDateModel()
                    .id(redirectOption.id)
                    .option(redirectOption)
            )
        }

        controller.add(ButtonBindingModel().apply{
            setButtonText("choose_date_button")
            setButtonItem(activity.createPageConfig())
        })
    }
}
