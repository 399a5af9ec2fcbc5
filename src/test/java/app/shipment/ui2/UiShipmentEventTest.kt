/*
 * Builds UiShipmentEvent under Robolectric with the app theme and checks which colour, icons,
 * animation and text each parcel status maps to. The event helper always passes both the German
 * and the English text, so only the locale argument decides which one becomes the description.
 * Colours are resolved through ContextCompat with the same themed context, so the test compares
 * resolved colour ints rather than resource ids.
 */
package app.shipment.ui2

import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import app.status.ParcelStatus
import at.post.app.R
import at.post.shipment.api.model.ShipmentEvent
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The timeline tells trouble and delivery apart from the other states, and shows the text of the device's language. */
@RunWith(RobolectricTestRunner::class)
class UiShipmentEventTest {
    /**
     * Theme-dependent resources resolve against the app theme as they would in the app.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_App)

    private fun event(status: ParcelStatus, locale: Locale = Locale.GERMAN) =
        UiShipmentEvent(context, ShipmentEvent(reasonCodeType = status, text = "Zugestellt", textEn = "Delivered"), locale)

    @Test
    fun troubleAndDeliveryStatesGetTheirOwnColoursAndIcons() {
        val error = ContextCompat.getColor(context, R.color.event_error)
        val success = ContextCompat.getColor(context, R.color.event_success)
        for (status in listOf(ParcelStatus.DELIVERY_DELAYED, ParcelStatus.DELIVERY_INTERRUPTED, ParcelStatus.DELIVERY_IN_CUSTOMS)) {
            // status.name is the assertion message, so a failure names the status that got the
            // wrong colour.
            assertEquals(status.name, error, event(status).circleBackgroundColor)
        }
        for (status in listOf(ParcelStatus.DELIVERED, ParcelStatus.DELIVERY_PARKED)) {
            assertEquals(status.name, success, event(status).circleBackgroundColor)
            assertEquals(R.drawable.ic_delivered, event(status).headIcon)
        }
        assertEquals(ContextCompat.getColor(context, R.color.event_circle), event(ParcelStatus.IN_DELIVERY).circleBackgroundColor)
        assertEquals(R.drawable.ic_ready_for_pickup_box, event(ParcelStatus.READY_FOR_PICK_UP_PEB).headIcon)
        // IN_DELIVERY also stands for the neutral states: the plain circle colour and its own
        // animation.
        assertEquals(R.raw.zustellung_light, event(ParcelStatus.IN_DELIVERY).animationRes)
    }

    @Test
    fun theEventTextFollowsTheLanguage() {
        assertEquals("Zugestellt", event(ParcelStatus.DELIVERED).description)
        assertEquals("Delivered", event(ParcelStatus.DELIVERED, Locale.ENGLISH).description)
        // label only has to contain the localized delivered text, so anything else in it is left
        // open.
        assertTrue(event(ParcelStatus.DELIVERED).label.contains(context.getString(R.string.shipment_state_delivered)))
    }
}
