/*
 * Describes the single navigation from the shipment-method screen to the info dialog, carrying a
 * title and a body text.
 */
package at.post.ecommerce.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import at.post.app.R

class ParcelStampShipmentMethodFragmentDirections private constructor() {
    data class ToParcelStampInfoDialogAction(
        val title: String?,
        val infoText: String?
    ) : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Both values are nullable and putString stores null as given, so the dialog gets
                // present keys holding null when a caller passes null.
                result.putString("title", this.title)
                result.putString("infoText", this.infoText)
                return result
            }

        override val actionId: Int
            get() = R.id.to_parcel_stamp_info_dialog
    }

    companion object {
        fun toParcelStampInfoDialog(title: String?, infoText: String?): NavDirections =
                ToParcelStampInfoDialogAction(title, infoText)
    }
}
