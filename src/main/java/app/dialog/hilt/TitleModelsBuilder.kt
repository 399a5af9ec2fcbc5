/*
 * Builds one checkmark row for an Epoxy controller for each string in the fragment's itemSet, in
 * iteration order. The current choice comes from titlePrefixes while initialLoad is set and from
 * titlePostfixes otherwise. The row whose text equals that choice shows the checkmark, and each
 * click is dispatched with code 4 and the row's text.
 */
package app.dialog.hilt

import at.post.shared.ui.TitleDialogFragment
import app.listeners.DispatchingClickListener3
import com.airbnb.epoxy.EpoxyController
import app.epoxy.OneLineCheckmarkItemBindingModel

class TitleModelsBuilder(val fragment : TitleDialogFragment) : Function1<EpoxyController, Unit>
{
    override fun invoke(controller : EpoxyController)
    {
        // When no choice is set yet, no row text equals it, so no row is checked.
        val selectedItem : String? = (if (fragment.userDataViewModel.initialLoad) fragment.userDataViewModel.titlePrefixes else fragment.userDataViewModel.titlePostfixes).value as String?
        for (item in fragment.itemSet)
        {
            val titleItem = OneLineCheckmarkItemBindingModel()
            titleItem.id("title_" + item)
            titleItem.setText(item)
            titleItem.setIsSelected(item == selectedItem)
            titleItem.setOnClickListener(DispatchingClickListener3(fragment, item, 4))
            controller.add(titleItem)
        }
    }
}
