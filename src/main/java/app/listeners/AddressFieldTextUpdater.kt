/*
 * Writes a title into the address field, leaving the field empty when the title is null or equals
 * the localized no-title placeholder.
 */
package app.listeners

import at.post.addressselection.ui.AddressFragment
import at.post.shared.ui.TitleDialogFragment
import at.post.strings.pagStr

class AddressFieldTextUpdater(val fragment: AddressFragment) : Function1<String?, Unit> {

    override fun invoke(text: String?) {
        AddressFragment.binding(fragment).addressField.setText(
            text?.takeIf { it != fragment.pagStr(TitleDialogFragment.NO_TITLE) } ?: ""
        )
    }
}
