/*
 * Builds a primary button whose title and action follow the service type and the first flag, then
 * adds the fragment's own second button below it.
 */
package app.ecommerce.handlers

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import at.post.app.R
import at.post.ecommerce.ui.EcommerceThanksFragment
import at.post.ecommerce.ui.model.EcommerceSelectedServiceType
import app.state.LoadState as ButtonType
import button.primaryButton as PrimaryButton
import theme.ThemeState

/**
 * Column with the buttons of the thanks screen
 */
class EcommerceThanksButtonsContent(
    val fragment: EcommerceThanksFragment,
    val serviceType: EcommerceSelectedServiceType,
    val first: Boolean?,
    val second: Boolean?,
    val shipmentId: String?
) {
    @Composable
    operator fun invoke() {
        Column {
            // A new action object is built on each recomposition. It gets first and shipmentId but
            // never second.
            val onClick = EcommerceThanksButtonAction(fragment, serviceType, first, shipmentId)
            val firstButtonTitle = when (serviceType) {
                EcommerceSelectedServiceType.COLLECTION_SERVICE,
                EcommerceSelectedServiceType.NONE -> stringResource(R.string.general_all_right)
                // The title mirrors the action: first == false means the button only closes the
                // flow, while true or null leads to the shipment, e.g. first = null shows the
                // to-shipment text.
                EcommerceSelectedServiceType.PARCEL_STAMP -> if (first == false) {
                    stringResource(R.string.general_all_right)
                } else {
                    stringResource(R.string.parcelstamp_to_shipment)
                }
            }

            // Padding is 16dp at the sides and 8dp below, which separates this button from the
            // second one.
            PrimaryButton(
                onClick,
                firstButtonTitle,
                Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
                ThemeState.current(),
                ButtonType.DEFAULT
            )

            // The second flag is used only here.
            fragment.SecondButton(serviceType, second)
        }
    }
}
