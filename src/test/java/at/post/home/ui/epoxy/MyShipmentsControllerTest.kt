/*
 * Checks which Epoxy models MyShipmentsController builds for a given shipment count and loading
 * flag. The controller is attached to a recycler view, fed through setMyShipmentItems or
 * setItemsLoading, and the classes of its adapter's models are compared after the main looper has
 * run.
 */
package at.post.home.ui.epoxy

import android.os.Looper
import app.epoxy.CardButtonBindingModel
import app.ui.epoxy.ShipmentLoadingItemModel
import com.airbnb.epoxy.EpoxyRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyShipmentsControllerTest {

    private val controller = MyShipmentsController {}

    /**
     * Idles the main looper first, so that pending model builds have run before the adapter's
     * models are read.
     */
    private fun modelTypes(): List<Class<*>> {
        shadowOf(Looper.getMainLooper()).idle()
        return controller.adapter.copyOfModels.map { it.javaClass }
    }

    @Test
    fun loadMoreOnlyWhileShipmentsRemainAndLoadingOnlyWhileEmpty() {
        EpoxyRecyclerView(RuntimeEnvironment.getApplication()).setController(controller)

        // With 5 shipments in total and 2 held locally, 3 remain, so the list ends in one card
        // button; with 5 of 5 held, nothing remains, and an empty list yields no models at all.
        controller.setMyShipmentItems(emptyList(), totalShipmentItems = 5, numberLocalShipments = 2)
        assertEquals(listOf(CardButtonBindingModel::class.java), modelTypes())

        controller.setMyShipmentItems(emptyList(), totalShipmentItems = 5, numberLocalShipments = 5)
        assertEquals(emptyList<Class<*>>(), modelTypes())

        // While loading with no items, the only model is the loading item.
        controller.setItemsLoading(true)
        assertEquals(listOf(ShipmentLoadingItemModel::class.java), modelTypes())
    }
}
