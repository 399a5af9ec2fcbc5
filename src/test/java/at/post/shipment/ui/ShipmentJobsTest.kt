package at.post.shipment.ui

import at.post.app.texts
import at.post.app.fragments
import at.post.app.signIn
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import at.post.app.TestPagApplication
import android.view.View
import android.widget.Button
import androidx.navigation.fragment.findNavController
import at.post.app.R
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.home.callbacks.ShipmentSwipeCallback
import app.shipment.ui.ShipmentRedirectClickListener
import at.post.app.ui.element.PagButtonView
import at.post.home.ui.MyShipmentsFragment
import backend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import app.listeners.ActionListener
import app.shipment.ui.PickUpLocationFragment
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.net.HttpURLConnection
import java.net.URL

/** The shipment jobs (tracking, details, photo, rename, parcel stamp, my shipments, pick-up codes), from the app's start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = TestPagApplication::class)
class ShipmentJobsTest {
    companion object {
        // Started before the application: the app builds its shipment clients while it starts (the widget's update).
        private val backend = BackendServer()

        @BeforeClass @JvmStatic
        fun startBackend() {
            System.setProperty("app.backend.url", backend.start().url)
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }

    /** Opens the tracking link, types [number] and searches: the shipment's details come up. */
    private fun track(number: String): FragmentActivity {
        val main = openLink("http://www.mailcarrier.example/track")
        main.shown<ShipmentSearchFragment>().requireView().find<EditText>().setText(number)
        settle(300)
        main.click("Shipment search")
        return main
    }

    @Test
    fun trackAShipmentByNumber() {
        val main = track("RR100200301AT")
        main.snapshot("track")
        val shown = texts(main.shown<ShipmentDetailFragment>().requireView())
        assertTrue(shown.toString(), "RR100200301AT" in shown && "Shipment data received" in shown)
    }

    /** A number the app config lets the user search but that is no valid shipment number, unknown to the carrier: not found. */
    @Test
    fun aNumberTheCarrierDoesNotKnowIsNotFound() {
        val main = track("AB1234567")
        main.snapshot("not_found")
        assertTrue("Shipment error not found" in texts(main.shown<ShipmentSearchFragment>().requireView()))
    }

    @Test
    fun detailsLeadToTheEventTimeline() {
        val main = track("RR100200303AT")
        main.shown<ShipmentDetailFragment>().requireView().find<PagButtonView>().find<Button>().performClick()
        settle()
        main.snapshot("events")
        val shown = texts(main.shown<ShipmentEventsFragment>().requireView())
        assertTrue(shown.toString(), "Shipment data received" in shown)
    }

    @Test
    fun saveATrackedShipmentAsReceived() {
        openMain()
        signIn()
        val main = track("RR100200303AT")
        // The details hand the shipment to the save screen (ObserverDispatch, on the view model's Idle state).
        val detail = main.shown<ShipmentDetailFragment>()
        detail.findNavController().navigate(ShipmentDetailFragmentDirections.toShipmentSaveFragment(detail.shipment))
        settle()
        val save = main.shown<ShipmentSaveFragment>().requireView()
        save.findViewById<View>(R.id.inbound_parent).performClick()
        save.findViewById<PagButtonView>(R.id.btn_save).find<Button>().performClick()
        settle()
        main.snapshot("save")
        assertTrue(accountShipments().contains("RR100200303AT"))
        assertTrue(graphql("""{"operationName":"ShipmentAuth","variables":{"sendungsnummer":"RR100200303AT"}}""")
            .contains("\"isRecipient\":true"))
    }

    @Test
    fun redirectADeliveryToAPreferredDayAndRateTheApp() {
        backend.appConfig["featureFlags"] = (backend.appConfig["featureFlags"] as Map<*, *>) + ("appRatingDialog" to true)
        openMain()
        signIn()
        addInbound("RR100200301AT")
        val main = track("RR100200301AT")
        // The details' redirect action: the first tap asks for the possible redirections, the next opens the planning.
        val detail = main.shown<ShipmentDetailFragment>()
        repeat(2) { ShipmentRedirectClickListener(detail, 0).onClick(detail.requireView()); settle() }
        val planning = main.shown<ShipmentPlanningDialogFragment>().requireView().apply { rootView.layOut() }
        // The options' list shows one row at a time here: the preferred day's row is the last.
        planning.find<RecyclerView>().apply { scrollToPosition(adapter!!.itemCount - 1) }
        planning.rootView.layOut()
        planning.tap("Shipment desired date")
        planning.find<View> { it.id == R.id.shipment_continue_btn }.find<Button>().performClick()
        settle()
        // The preferred-day screen lists the days the back end offers; the first is taken.
        val dates = main.shown<ShipmentRedirectDateFragment>().requireView()
        main.snapshot("redirect_date")
        dates.tap(texts(dates)[0])
        dates.find<PagButtonView>().find<Button>().performClick()
        settle()
        main.snapshot("after_redirect")
        // Back on the details, the successful redirect has them ask Play Core for the in-app review once (the app config's
        // appRatingDialog flag); with no Play Store here its request fails quietly and nothing shows.
        assertFalse(main.shown<ShipmentDetailFragment>().shipmentDetailViewModel.isReviewPending)
        val day = detail.possibleRedirections!!.deliveryDate!!.first().toString()
        val stored = graphql("""{"operationName":"ShipmentAuth","variables":{"sendungsnummer":"RR100200301AT"}}""")
        assertTrue(stored, stored.contains("\"selectedCustomDeliveryDay\":\"$day"))
    }

    @Test
    fun myShipmentsListsTheAccountsShipments() {
        val main = openMain()
        signIn()
        for (number in listOf("RR100200301AT", "RR100200302AT")) addInbound(number)
        // The home tab's link to all of the user's shipments.
        main.window.decorView.tap("General show all")
        main.snapshot("my_shipments")
        val list = main.shown<MyShipmentsFragment>()
        assertTrue(texts(list.requireView()).containsAll(listOf("RR100200301AT", "RR100200302AT")))

        // A swipe to the left over a card removes that shipment from the account.
        val recycler = MyShipmentsFragment.getBinding(list).recyclerView
        val removed = "RR100200301AT"
        val card = (0 until recycler.childCount).map { recycler.getChildViewHolder(recycler.getChildAt(it)) }.first { removed in texts(it.itemView) }
        ShipmentSwipeCallback(main, 0f, list.controller, list).onSwiped(card, ItemTouchHelper.LEFT)
        settle(5000)
        main.snapshot("my_shipments_removed")
        assertTrue(removed !in texts(list.requireView()))
        // The app removes it at the back end once its undo note is gone (on its own thread: a loaded machine takes longer).
        repeat(50) { if (removed in accountShipments()) settle(100) }
        assertTrue(removed !in accountShipments())
    }

    @Test
    fun homeShowsThePickUpCodesOfTheShipmentsWaitingForCollection() {
        val codes = mapOf("RR100200302AT" to "47110001", "RR100200305AT" to "47110002")
        waitForCollection(*codes.keys.toTypedArray())
        val main = openMain()
        signIn()
        // The home screen's card of the shipments that wait to be collected leads to their pick-up codes, one page each.
        main.tapComposed("Home pick up code card action")
        val pager = main.shown<at.post.home.ui.ShipmentPickUpCodesViewPagerFragment>()
        main.snapshot("pick_up_codes")
        assertEquals(2, pager.binding.viewPager.adapter!!.itemCount)
        val pages = main.fragments().filterIsInstance<ShipmentPickUpCodeFragment>()
        assertEquals(codes.values.toSet(), pages.map { it.binding.barcodeImageView.barcode() }.toSet())
    }

    @Test
    fun thePickUpCodeLeadsToTheBranchThatHoldsTheShipment() {
        waitForCollection("RR100200302AT")
        val main = openMain()
        signIn()
        main.tapComposed("Home pick up code card action singular")
        val code = main.shown<ShipmentPickUpCodeFragment>()
        assertEquals("47110001", code.binding.barcodeImageView.barcode())
        // The branch button leads to the branch on the map (the maps consent was given with the first start's banner).
        code.binding.locationButton.find<Button>().performClick()
        settle()
        main.snapshot("pick_up_branch")
        // The map screen shows the branch the back end names for the shipment's branch key (its sheet stays empty: nothing
        // in PickUpLocationFragment binds the branch to it).
        main.shown<PickUpLocationFragment>()
        val branch = ShipmentPickUpConsentLocationFragmentArgs.fromBundle(
            main.shown<ShipmentPickUpConsentLocationFragment>().requireArguments()).mapLocation!!
        assertEquals("1010" to "Postamt Fleischmarkt", branch.id to branch.name)
    }

    @Test
    fun theDeliveryPhotoOfAShipmentIsShown() {
        openMain()
        signIn()
        val detail = track("RR100200303AT").shown<ShipmentDetailFragment>()
        // The details' photo action (ActionListener case 17, which no built model of the details registers).
        ActionListener(detail, 17).onClick(null)
        settle()
        val main = detail.requireActivity()
        main.snapshot("photo")
        val shown = main.shown<ShipmentImageDetailFragment>().requireView().find<ImageView> { it is com.github.chrisbanes.photoview.PhotoView }
        assertEquals(40, (shown.drawable as BitmapDrawable).bitmap.width)
    }

    @Test
    fun renameAShipmentOfTheAccount() {
        openMain()
        signIn()
        addInbound("RR100200305AT")
        val main = track("RR100200305AT")
        // The name's edit icon opens the name for editing; done on the keyboard saves the typed name.
        val detail = main.shown<ShipmentDetailFragment>().requireView()
        detail.find<View> { it.id == R.id.header_name_icon }.performClick()
        settle(300)
        detail.find<EditText>().apply { setText("Geschenk fuer Anna") }.onEditorAction(EditorInfo.IME_ACTION_DONE)
        settle()
        main.snapshot("renamed")
        assertTrue("Geschenk fuer Anna" in texts(detail))
        assertTrue(graphql("""{"operationName":"ShipmentAuth","variables":{"sendungsnummer":"RR100200305AT"}}""")
            .contains("\"bezeichnung\":\"Geschenk fuer Anna\""))
    }

    @Test
    fun downloadTheParcelStampOfAShipmentNotHandedInYet() {
        openMain()
        signIn()
        val main = track("RR100200304AT")
        // With no events yet, the details offer the parcel stamp; its PDF is saved and handed to a viewer.
        main.click("Shipment show parcel stamp")
        main.snapshot("parcel_stamp")
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val view = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", view.type)
        val file = java.io.File(main.externalCacheDir ?: main.cacheDir, "PS-100200304.pdf")
        assertTrue(file.readText(Charsets.ISO_8859_1).let { it.startsWith("%PDF") && "PS-100200304" in it })
    }

    /** Of the shipments that wait to be collected (the data file's RR100200302AT and RR100200305AT), the account holds [numbers]. */
    private fun waitForCollection(vararg numbers: String) {
        for (number in listOf("RR100200302AT", "RR100200305AT")) {
            val operation = if (number in numbers) "AddShipmentInbound" else "RemoveShipmentInbound"
            graphql("""{"operationName":"$operation","variables":{"trackingNumber":"$number"}}""")
        }
    }

    /** The numbers of the account's shipments, as the back end holds them. */
    private fun accountShipments(): List<String> = Regex("\"activeIdentityCode\":\"([^\"]+)\"").findAll(
        graphql("""{"operationName":"ShipmentList","variables":{"elementcount":100,"previousSendungenCount":0}}""")
    ).map { it.groupValues[1] }.toList()

    /** Adds a shipment to the signed-in account as another of the user's devices does. */
    private fun addInbound(number: String) {
        graphql("""{"operationName":"AddShipmentInbound","variables":{"trackingNumber":"$number"}}""")
    }

    private fun graphql(body: String): String {
        val connection = URL(backend.url + "/bff/auth/shipments").openConnection() as HttpURLConnection
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Authorization", "Bearer another-device") // as another of the user's devices asks
        connection.outputStream.use { it.write(body.toByteArray()) }
        return connection.inputStream.use { it.readBytes().decodeToString() }
    }
}
