package at.post.ecommerce

import android.graphics.Rect
import at.post.shipment.ui.composedNodes
import at.post.shipment.ui.settle
import at.post.shipment.ui.texts
import android.view.View
import android.widget.ImageView
import at.post.app.R
import at.post.app.assertNoOverlap
import at.post.app.rows
import at.post.addressselection.ui.AddressSelectionDialogFragment
import at.post.ecommerce.ui.CollectionServiceOrderFragment
import at.post.ecommerce.ui.CollectionServicePlaceFragment
import at.post.ecommerce.ui.ECommerceCheckoutFragment
import at.post.ecommerce.ui.EcommerceThanksFragment
import at.post.ecommerce.ui.MyOrderDetailsFragment
import at.post.ecommerce.ui.MyOrdersFragment
import at.post.ecommerce.viewmodel.CollectionServiceViewModel
import at.post.home.ui.HomeScreenFragment
import at.post.shipment.ui.tapComposed
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The collection service, from the menu's collection service card. */
class CollectionServiceJobsTest : EcommerceJobTest() {
    /**
     * Signed in, the menu's collection service card opens the pickup order with the user's address and its time
     * frame; the place where the parcels are left (from the back end's storage locations), changed by its row; the user's
     * other saved address, validated, taken as the pickup address through the choice of them; the order with both (POST
     * auth/order/collectionService) at checkout, paid with the invoice by post; home then holds the active pickup.
     */
    @Test
    fun pickupAtAPlaceIsOrderedPaidAndShownOnHome() {
        jobs.addSecondAddress()
        // Linz's address is saved without its post address code (the register knows it); a third one is abroad.
        jobs.backend.rest.addresses.last().remove("postAddressCode")
        jobs.backend.rest.addresses.add(mutableMapOf("addressSsoId" to 3, "addressType" to 2, "street" to "Marienplatz",
            "houseNumber" to "1", "postalCode" to "80331", "city" to "Muenchen", "countryIsoAlpha2Code" to "DE"))
        jobs.openFromMenu("Profile pickup service title")
        val order = jobs.await<CollectionServiceOrderFragment>()
        // The user's main address is the pickup address; its time frame comes from the back end.
        jobs.await("time frame loaded") { order.collectionServiceViewModel.collectionTimeState.value != null }
        assertTrue("${jobs.texts()}", jobs.texts().containsAll(listOf("Collectionservice pickup address",
            "Collectionservice timeframe", "Hauptstrasse 1, 1010 Wien")))
        assertTrue(order.binding.addCollectionLocation.width > 0 && "Collectionservice choose place" in jobs.texts())
        jobs.click(order.binding.addCollectionLocation)
        jobs.await<CollectionServicePlaceFragment>()
        jobs.click("In the garage")
        jobs.click(R.id.btn_save)
        jobs.await<CollectionServiceOrderFragment>()
        jobs.awaitText("In the garage")
        // The chosen place's row stands in place of the add row, and tapped, it changes the place.
        val place = order.binding.editCollectionLocation
        jobs.await("place's row laid out") { place.isShown && place.width > 0 && place.height > 0 && !order.binding.addCollectionLocation.isShown }
        jobs.click(place)
        jobs.await<CollectionServicePlaceFragment>()
        jobs.click("On the terrace")
        jobs.click(R.id.btn_save)
        jobs.await<CollectionServiceOrderFragment>()
        jobs.awaitText("On the terrace")
        jobs.screenshot("collection-place")
        // The content stands below the toolbar, the address card's texts one below the other, and no error box shows.
        val rect = { view: View -> IntArray(2).also { view.getLocationInWindow(it) }.let { (x, y) -> Rect(x, y, x + view.width, y + view.height) } }
        assertTrue(rect(order.binding.pickupTitleItem.root).top >= rect(order.binding.collectionServiceOrderToolbar).bottom)
        order.binding.editAddress.run { assertTrue(listOf(infoText, name, address).map(rect).zipWithNext().none { (a, b) -> Rect.intersects(a, b) }) }
        assertFalse(order.binding.mboundView7.isShown)
        // The order takes no tap while the time frame is still loading (for the address shown again on return).
        jobs.await("checkout enabled") {
            order.binding.checkoutButton.isEnabled && order.collectionServiceViewModel.value != CollectionServiceViewModel.ViewState.Loading
        }
        // The address row opens the choice of the saved addresses, with the note that only Austrian ones are taken; Linz's,
        // picked and applied, is validated (it has no code), the choice closes, and it is the pickup address, with the time
        // frame of Linz (09:00).
        jobs.click(order.binding.editAddress.root)
        val choice = jobs.await<AddressSelectionDialogFragment>()
        jobs.awaitText("Collectionservice only in austria")
        rows(choice.requireBinding().recyclerView).forEach(::assertNoOverlap)
        jobs.click("Landstrasse 12, 4020 Linz")
        jobs.click("General adopt")
        jobs.await<CollectionServiceOrderFragment>()
        jobs.await("Linz's time frame") { order.collectionServiceViewModel.collectionTimeState.value?.from?.hour == 9 }
        jobs.awaitText("Landstrasse 12, 4020 Linz")
        jobs.click("Collectionservice to checkout")
        val checkout = jobs.await<ECommerceCheckoutFragment>()
        jobs.awaitText("Collectionservice total price incl tax")
        assertTrue("${jobs.texts()}", jobs.texts().containsAll(listOf("Collectionservice pickup place", "On the terrace", "€ 9.90")))
        jobs.screenshot("collection-checkout")
        checkout.binding.checkBox.performClick() // the invoice by post (the box takes the tap itself)
        jobs.idle()
        jobs.pay(checkout)
        jobs.await<EcommerceThanksFragment>()
        val service = ((jobs.orders().first()["orderItems"] as List<*>).single() as Map<*, *>)
        assertEquals("Landstrasse", (service["sender"] as Map<*, *>)["street"]) // the pickup address
        assertEquals("terrasse", ((service["data"] as Map<*, *>)["collectionLocation"] as Map<*, *>)["key"])
        assertEquals(true, (jobs.orders().first()["invoice"] as Map<*, *>)["sendSnailMail"])

        // Started again, home asks for the active pickups (GET auth/order/collectionServices/active).
        jobs.launch()
        val home = jobs.await<HomeScreenFragment>()
        jobs.await("active pickup on home") { home.collectionServiceViewModel.activeServices?.activeCollectionServices?.size == 1 }
        jobs.screenshot("collection-home")
        // Its card leads to my orders, and the order to its details with its item's picture.
        jobs.main.tapComposed("Home active collection service card title")
        jobs.await<MyOrdersFragment>()
        jobs.click("1x collectionService")
        val details = jobs.await<MyOrderDetailsFragment>()
        jobs.await("the item's picture") { details.requireView().findViewById<ImageView>(R.id.iv_parcelStamp).run { isShown && drawable != null && width > 0 } }

        // A pickup whose time frame has no start has nothing to tell: home shows no card for it.
        @Suppress("UNCHECKED_CAST")
        ((service["data"] as MutableMap<String, Any?>)["collectionTime"] as MutableMap<String, Any?>).remove("from")
        jobs.launch()
        val later = jobs.await<HomeScreenFragment>()
        jobs.await("the pickup without its start") {
            later.collectionServiceViewModel.activeServices?.activeCollectionServices?.singleOrNull()?.timeFrame?.let { it.from == null } == true
        }
        settle(2000)
        val composed = jobs.main.composedNodes().flatMap { it.texts() }
        assertFalse(composed.toString(), "Home active collection service card title" in composed)
    }
}
