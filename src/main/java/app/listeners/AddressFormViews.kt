package app.listeners

import app.ui.address.AddressEditBindingBase
import at.post.app.ui.element.PagEditTextView

/** The address form's title before the name (AddressFieldTextUpdater). */
internal val AddressEditBindingBase.addressField: PagEditTextView
    get() = titleBeforeField

/** The address form's title after the name (AltAddressFieldTextUpdater). */
internal val AddressEditBindingBase.altAddressField: PagEditTextView
    get() = titleAfterField

/** The address form's country, which shows Austria's name (AustriaNameUpdater). */
internal val AddressEditBindingBase.austriaNameField: PagEditTextView
    get() = countryField

/** Shows [value] in the field (the listeners of this package write the fields this way). */
internal fun PagEditTextView.setText(value: String) {
    text = value
}
