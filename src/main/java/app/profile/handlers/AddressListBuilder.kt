/*
 * Builds the Epoxy model list for the addresses screen from the fragment's userData. It adds a
 * card for the main address, then an optional header with one card per secondary address, then
 * either an add-address button or a limit hint. Nothing is added while userData is null.
 */
package app.profile.handlers

import app.ui.listeners.ClickDispatcher as ActionDispatcher
import app.epoxy.CardButtonBindingModel
import app.epoxy.HeaderSmallBindingModel
import app.epoxy.InfoTextBindingModel
import app.listeners.ClickDispatcher
import app.listeners.ClickDispatcher3 as ValueClickDispatcher
import app.model.AddressCardBindingModel
import app.ui.item.ButtonItem
import at.post.app.R
import at.post.profile.ui.AddressesFragment
import at.post.strings.PagStr
import at.post.strings.pagStr
import com.airbnb.epoxy.EpoxyController

class AddressListBuilder(private val fragment: AddressesFragment) : (
	EpoxyController) -> Unit {
	override fun invoke(p1: EpoxyController) {
		fragment.userData?.let { userData ->
			if (!userData.addresses.isNullOrEmpty()) {
				// Takes the first address that reports itself as the main one. If none does, the
				// card below is still added, bound to null.
				val mainAddress = fragment.userData?.addresses?.firstOrNull { it.isMainAddress() }
				AddressCardBindingModel().apply {
					this.id("address_main")
					this.address(mainAddress)
					this.onClickListener(ActionDispatcher(fragment, mainAddress, 2))
				}.also { p1.add(it) }
				// Address type 1 is excluded from the secondary addresses
				fragment.userData?.addresses?.filter { it.addressType != 1 }
					?.let { otherAddresses ->
						if (otherAddresses.isNotEmpty()) {
							HeaderSmallBindingModel().apply {
								this.id("address_header")
								this.title(fragment.pagStr(PagStr.PersonaldataSecondaryAddressPlural))
								this.setDividerHidden()
							}.also { p1.add(it) }
						}
						otherAddresses.forEach { address ->
							AddressCardBindingModel().apply {
								// Each secondary card's id embeds its addressSsoId so Epoxy can
								// tell the cards apart.
								this.id("other_address_${address.addressSsoId}")
								this.address(address)
								this.onClickListener(ValueClickDispatcher(fragment, address, 3))
							}.also { p1.add(it) }
						}
					}
			}
			// The limit is three: with two addresses the add button is shown, and with three or
			// more the hint replaces it. A null list counts as zero, so the button still appears
			// when there are no addresses.
			if ((fragment.userData?.addresses?.size ?: 0) < 3) {
				CardButtonBindingModel().apply {
					this.id("add_address_button")
					this.setButtonItem(ButtonItem(
						text = PagStr.PersonaldataAddAddress,
						icon = R.drawable.ic_add,
					).apply { onClick = ClickDispatcher(fragment, 10) })
				}.also { p1.add(it) }
			} else {
				InfoTextBindingModel().apply {
					this.id("address_limit_hint")
					this.setText(PagStr.PersonaldataAddressLimitHint)
				}.also { p1.add(it) }
			}

		}
	}
}
