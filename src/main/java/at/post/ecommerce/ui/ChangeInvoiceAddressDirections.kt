package at.post.ecommerce.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import at.post.app.R
import at.post.shared.model.EcoAddress

/**
 * The global action of the collection service graph into the change-invoice-address graph
 * (res/navigation/nav_change_invoice_address.xml), which hands the edited address back under the
 * fragment result key "collectionServiceInvoiceAddressResultTag".
 */
class ChangeInvoiceAddressDirections private constructor() {

    private data class ActionGlobalNavChangeInvoiceAddress(val inputAddress: EcoAddress) : NavDirections {
        override val actionId: Int = R.id.action_global_nav_change_invoice_address

        override val arguments: Bundle
            get() = Bundle().apply { putParcelable("inputAddress", inputAddress) }
    }

    companion object {
        fun actionGlobalNavChangeInvoiceAddress(inputAddress: EcoAddress): NavDirections =
            ActionGlobalNavChangeInvoiceAddress(inputAddress)
    }
}
