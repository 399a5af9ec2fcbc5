package app.listeners

import android.view.View
import at.post.addressselection.ui.AddressSelectionDialogFragment
import at.post.shared.model.UserAddressModel

/**
 * A tap on an address row of the selection sheet picks that address ([id] 0: the last booked
 * address, 1: a saved one); DispatchingClickListener3 (kind 0) marks it, and the apply button takes it.
 */
class AddressItemClickListener(
    val fragment: AddressSelectionDialogFragment,
    val address: UserAddressModel,
    val id: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        DispatchingClickListener3(fragment, address, 0).onClick(view)
    }
}

/** A tap on a saved address of the selection sheet picks it ([id] 1), as [AddressItemClickListener]. */
class SelectableItemClickListener(
    val fragment: AddressSelectionDialogFragment,
    val address: UserAddressModel,
    val id: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        DispatchingClickListener3(fragment, address, 0).onClick(view)
    }
}

/** The selection sheet's "other address" button ([action] 0: DispatchingClickListener2 opens the address form). */
class FragmentActionClickListener(
    val fragment: AddressSelectionDialogFragment,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        DispatchingClickListener2(fragment, action).onClick(view)
    }
}

/** The selection sheet's apply button ([action] 1: ClickActionListener2 takes the picked address). */
class ButtonActionClickListener(
    val fragment: AddressSelectionDialogFragment,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        ClickActionListener2(fragment, action).onClick(view)
    }
}
