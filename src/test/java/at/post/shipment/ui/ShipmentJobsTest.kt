package at.post.shipment.ui

import at.post.app.texts
import at.post.app.fragments
import at.post.app.signIn
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import at.post.app.TestPagApplication
import at.post.app.swipeLeft
import at.post.app.assertBelowToolbar
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import android.widget.Button
import at.post.app.R
import at.post.app.assertNoOverlap
import at.post.app.rows
import androidx.recyclerview.widget.RecyclerView
import at.post.app.ui.element.PagButtonView
import at.post.app.ui.element.PagImageView
import at.post.home.ui.MyShipmentsFragment
import backend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import android.content.Intent
import android.Manifest
import android.content.pm.PackageManager
import at.post.app.addCamera
import android.graphics.drawable.BitmapDrawable
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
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
    private fun track(number: String): FragmentActivity = search(openLink("http://www.mailcarrier.example/track"), number)

    /** From the launcher, signed in: home's search icon, then [number] searched. */
    private fun trackFromHome(number: String): FragmentActivity {
        val main = openMain()
        signIn()
        main.findViewById<View>(R.id.iv_search_shipment).performClick()
        settle()
        return search(main, number)
    }

    /** Types [number] into the search screen's field and taps search. */
    private fun search(main: FragmentActivity, number: String): FragmentActivity {
        main.shown<ShipmentSearchFragment>().requireView().find<EditText>().setText(number)
        settle(300)
        main.click("Shipment search")
        return main
    }

    private fun back(main: FragmentActivity) {
        main.onBackPressedDispatcher.onBackPressed()
        settle()
    }

    @Test
    fun trackAShipmentByNumber() {
        val main = track("RR100200301AT")
        main.snapshot("track")
        val shown = texts(main.shown<ShipmentDetailFragment>().requireView())
        assertTrue(shown.toString(), "RR100200301AT" in shown && "Shipment data received" in shown)
        // The latest events, newest first.
        assertTrue(shown.indexOf("Item accepted") < shown.indexOf("Shipment data received"))
    }

    @Test
    fun shareAShipmentFromTheDetailsToolbar() {
        val main = track("RR100200301AT")
        main.snapshot("share")
        // The list stands below the toolbar, so its back arrow, share action and overflow show.
        val detail = main.shown<ShipmentDetailFragment>().requireView()
        assertBelowToolbar(detail, R.id.shipment_detail_toolbar, R.id.recycler_view)
        detail.findViewById<View>(R.id.shipment_menu_share).performClick()
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("Shipment share", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString())
        assertEquals("Shipment share content RR100200301AT Taken over https://www.shipping.example/sv/sendungsdetails?snr=RR100200301AT",
            chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    /** The system answers the app's request for the camera as the user chose. */
    private fun answerCameraRequest(main: FragmentActivity, granted: Boolean) {
        val request = shadowOf(main).lastRequestedPermission!!
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED))
        settle()
    }

    /**
     * By the camera: home's scan card asks for the camera; granted, the viewfinder reads a known number's barcode.
     * Used again, the card shows the viewfinder at once.
     */
    @Test
    fun homesScanCardScansAShipmentNumberWithTheCamera() {
        addCamera()
        val main = openMain()
        main.findViewById<View>(R.id.card_search_shipment).performClick()
        settle()
        answerCameraRequest(main, granted = true)
        main.snapshot("scanner")
        assertTrue(texts(main.window.decorView).contains("Shipment abort scan"))
        main.showToCamera("RR100200303AT")
        assertEquals("RR100200303AT", main.shown<ShipmentDetailFragment>().shipment.id)
        // Back home, the card again: the camera allowed, the viewfinder shows at once.
        repeat(2) { back(main) }
        main.findViewById<View>(R.id.card_search_shipment).performClick()
        settle()
        assertTrue(texts(main.shown<ShipmentSearchFragment>().requireView()).contains("Shipment abort scan"))
    }

    /** The search screen's camera button asks for the camera; refused, the permission text shows. */
    @Test
    fun theCameraButtonShowsThePermissionTextWhenTheCameraIsRefused() {
        addCamera()
        val main = openLink("http://www.mailcarrier.example/track")
        main.window.decorView.tap("Shipment scan shipment number")
        answerCameraRequest(main, granted = false)
        main.snapshot("camera_refused")
        assertTrue(texts(main.shown<ShipmentSearchFragment>().requireView()).contains("Permissions camera description"))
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
        main.click("General show all")
        main.snapshot("events")
        assertBelowToolbar(main.shown<ShipmentEventsFragment>().requireView(), R.id.shipment_detail_toolbar, R.id.swipe_refresh)
        val screen = main.shown<ShipmentEventsFragment>()
        val shown = texts(screen.requireView())
        assertTrue(shown.toString(), "Shipment data received" in shown)
        // The carrier records a newer event: pulled down, the screen shows it. (A pull hands on to the screen's listener
        // when its spinner's view animation ends, which this host never reports: the listener is called as that end does.)
        val record = BackendServer::class.java.getDeclaredField("shipments").apply { isAccessible = true }
            .get(backend).let { (it as Map<*, *>)["RR100200303AT"]!! }
        @Suppress("UNCHECKED_CAST")
        val events = record.javaClass.getDeclaredField("record").apply { isAccessible = true }.get(record)
            .let { (it as Map<*, *>)["events"] as MutableList<Any?> }
        events.add(mapOf("reasontypecode" to "AN2043", "text" to "Beim Nachbarn", "textEn" to "With the neighbour", "timestamp" to "-1 09:00"))
        try {
            (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
                .get(screen.binding.swipeRefresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
            settle()
            assertTrue(texts(screen.requireView()).toString(), "With the neighbour" in texts(screen.requireView()))
        } finally {
            events.removeAt(events.lastIndex)
        }
    }

    @Test
    fun theDetailsLeadToTheDeliveryPhotoSavingTheRedirectionsAndThePickUpCode() {
        // The data file's RR100200307AT has a delivery photo, a pick-up code and redirections; it is not the user's yet.
        val main = trackFromHome("RR100200307AT")
        main.snapshot("details")
        // The photo (ActionListener case 17).
        main.click("Shipment show image")
        val photo = main.shown<ShipmentImageDetailFragment>().requireView().find<ImageView> { it is com.github.chrisbanes.photoview.PhotoView }
        assertEquals(40, (photo.drawable as BitmapDrawable).bitmap.width)
        back(main)
        // Saving: the back end does not match the shipment to the user, so the save screen asks which way it goes.
        main.click("Shipment save")
        val save = main.shown<ShipmentSaveFragment>().requireView()
        assertBelowToolbar(save, R.id.toolbar, R.id.button_inbound)
        save.findViewById<View>(R.id.inbound_parent).performClick()
        save.tap("Shipment save")
        settle()
        assertTrue(accountShipments().contains("RR100200307AT"))
        assertTrue(graphql("""{"operationName":"ShipmentAuth","variables":{"sendungsnummer":"RR100200307AT"}}""")
            .contains("\"isRecipient\":true"))
        back(main)
        // Now the user's, it may be redirected: the planning row asks for the redirections, then opens the planning.
        repeat(2) { main.window.decorView.tap("Shipment planning") }
        main.shown<ShipmentPlanningDialogFragment>()
        back(main)
        // The pick-up code (ShipmentPickupClickListener case 2), as a barcode.
        main.click("Shipment open pick up code")
        assertEquals("47110007", main.shown<ShipmentPickUpCodeFragment>().binding.barcodeImageView.barcode())
        waitForCollection() // the account as the other tests expect it
    }

    @Test
    fun backFromTheDetailsTheSearchScreenSearchesAnotherNumber() {
        val main = trackFromHome("RR100200301AT")
        // Each way back gives the search screen a new list (the field of the one before is destroyed).
        for (number in listOf("RR100200303AT", "RR100200308AT")) {
            back(main)
            search(main, number)
        }
        main.snapshot("searched_again")
        assertEquals("RR100200308AT", main.shown<ShipmentDetailFragment>().shipment.id)
        // The data file's RR100200308AT comes with cash on delivery and needs a customs document: the details tell both.
        val shown = texts(main.shown<ShipmentDetailFragment>().requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("Shipment cash on delivery payment info € 49.90",
            "Shipment customs upload warning title", "Shipment customs upload warning text")))
    }

    @Test
    fun aNumberCopiedWhileTheSearchIsOpenIsTakenIntoTheField() {
        val main = openLink("http://www.mailcarrier.example/track")
        main.getSystemService(android.content.ClipboardManager::class.java)
            .setPrimaryClip(android.content.ClipData.newPlainText("number", "RR100200303AT"))
        settle()
        main.snapshot("pasted")
        assertEquals("RR100200303AT", main.shown<ShipmentSearchFragment>().requireView().find<EditText>().text.toString())
        assertEquals("Shipment insert shipment number", main.shown<ShipmentSearchFragment>().requireView().find<com.google.android.material.textfield.TextInputLayout>().hint.toString())
        assertTrue(texts(main.window.decorView).contains("Shipment clipboard info"))
        main.click("Shipment search")
        assertTrue("RR100200303AT" in texts(main.shown<ShipmentDetailFragment>().requireView()))
    }

    @Test
    fun redirectADeliveryToAPreferredDayAndRateTheApp() {
        backend.appConfig["featureFlags"] = (backend.appConfig["featureFlags"] as Map<*, *>) + ("appRatingDialog" to true)
        openMain()
        signIn()
        addInbound("RR100200301AT")
        val main = track("RR100200301AT")
        // The details' planning row: the first tap asks for the possible redirections, the next opens the planning.
        val detail = main.shown<ShipmentDetailFragment>()
        main.window.decorView.tap("Shipment planning")
        assertTrue(texts(detail.requireView()).contains("Shipment redirect options"))
        // The planning row's icon, words and radio button stand apart, as do those of the planning's options.
        val row = detail.requireView().find<android.widget.TextView> { it.text.toString() == "Shipment planning" }
        assertNoOverlap(generateSequence(row as View) { it.parent as? View }.first { it.hasOnClickListeners() })
        main.window.decorView.tap("Shipment planning")
        val planning = main.shown<ShipmentPlanningDialogFragment>().requireView().apply { rootView.layOut() }
        rows(planning.find<RecyclerView>()).forEach(::assertNoOverlap)
        // To a user not identified yet, the place of deposit shows the lock in its radio button's place and the hint to
        // identify; the neighbour, which the back end does not offer for this shipment, says that it is not available.
        fun option(position: Int) = planning.find<RecyclerView>().apply { scrollToPosition(position); planning.rootView.layOut() }
            .findViewHolderForAdapterPosition(position)!!.itemView.also { assertNoOverlap(it) }
        val dropOff = option(1)
        assertTrue(texts(dropOff).toString(), "Shipment identify now" in texts(dropOff))
        assertTrue(dropOff.find<PagImageView>().run { isShown && drawable != null })
        val neighbour = option(3)
        assertTrue(texts(neighbour).toString(), "Shipment currently not available" in texts(neighbour))
        // The options' list shows one row at a time here: the preferred day's row is the last.
        // Continue on the preselected delivery at the address: the shipment has no redirection to reset, the button stops loading.
        planning.find<View> { it.id == R.id.shipment_continue_btn }.find<Button>().performClick()
        settle()
        assertFalse(main.shown<ShipmentPlanningDialogFragment>().binding.shipmentContinueBtn.loading)
        planning.find<RecyclerView>().apply { scrollToPosition(adapter!!.itemCount - 1) }
        planning.rootView.layOut()
        planning.tap("Shipment desired date")
        planning.find<View> { it.id == R.id.shipment_continue_btn }.find<Button>().performClick()
        settle()
        // The preferred-day screen lists the days the back end offers; the first is taken.
        val dates = main.shown<ShipmentRedirectDateFragment>().requireView()
        main.snapshot("redirect_date")
        assertBelowToolbar(dates, R.id.shipment_redirect_date_toolbar, R.id.recycler_view)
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
    fun redirectToAPostOffice() {
        val stored = redirect("Shipment branch", "Postamt Fleischmarkt")
        assertTrue(stored, stored.contains("\"postoffice\":{\"isSelected\":true,\"selectedBranch\":\"1010\"}"))
    }

    @Test
    fun redirectToAParcelLocker() {
        val stored = redirect("Shipment pick up station", "Abholstation Karlsplatz")
        assertTrue(stored, stored.contains("\"parcellocker\":{\"isSelected\":true,\"selectedBranch\":\"1040\"}"))
    }

    @Test
    fun redirectToANeighbour() {
        val main = plan("Shipment let park at neighbor title", 3)
        val form = main.shown<ShipmentRedirectNeighborFragment>().binding
        val fields = listOf(form.etFirstname, form.etLastname, form.etStreet, form.etStreetNumber)
        assertEquals(listOf("firstname*", "lastname*", "street*", "street number*", "door").map { "Shipment placeholder $it" },
            (fields + form.etDoor).map { it.find<com.google.android.material.textfield.TextInputLayout>().hint.toString() })
        // Each field takes the keyboard's text.
        assertTrue((fields + form.etDoor).all { it.find<EditText>().onCheckIsTextEditor() })
        fields.zip(listOf("Anna", "Berg", "Ring", "5")).forEach { (field, text) -> field.text = text }
        form.cbDistance.performClick()
        main.snapshot("redirect_neighbour")
        // The form stands under the toolbar, whose back arrow shows.
        assertBelowToolbar(form.root, R.id.shipment_detail_toolbar, R.id.et_firstname)
        form.btnHandOver.find<Button>().apply { assertEquals("Shipment hand over", text.toString()) }.performClick()
        settle()
        assertTrue(graphql("""{"operationName":"ShipmentAuth","variables":{"sendungsnummer":"RR100200307AT"}}""")
            .also { waitForCollection() }.contains("\"neighbor\":{\"isSelected\":true,\"firstname\":\"Anna\",\"lastname\":\"Berg\""))
    }

    /** The planning's place of deposit, offered to an identified user (the back end's level 90): a place of the back end's list, consented and saved. */
    @Test
    fun redirectToAPlaceOfDeposit() {
        val level = backend.rest.user.put("level", 90)
        val main = plan("Shipment drop off", 1)
        val form = main.shown<ShipmentRedirectPlaceFragment>()
        settle()
        main.snapshot("redirect_place")
        assertBelowToolbar(form.requireView(), R.id.place_toolbar, R.id.recycler_view)
        form.requireView().tap("In the garage")
        form.binding.cbAccept.performClick()
        form.binding.btnSave.find<Button>().performClick()
        settle()
        val stored = graphql("""{"operationName":"ShipmentAuth","variables":{"sendungsnummer":"RR100200307AT"}}""")
            .also { waitForCollection(); backend.rest.user["level"] = level }
        assertTrue(stored, stored.contains("\"packageRedirections\":[{\"place\":{\"isSelected\":true"))
    }

    /** The account's RR100200307AT (not redirected yet): its planning's [option], the [position]th row, taken. */
    private fun plan(option: String, position: Int): FragmentActivity {
        openMain()
        signIn()
        for (operation in listOf("AddShipmentInbound", "ResetPostOfficeShipmentRedirection", "ResetParcelLockerShipmentRedirection",
                "ResetNeighborShipmentRedirection", "ResetPlaceShipmentRedirection")) {
            graphql("""{"operationName":"$operation","variables":{"trackingNumber":"RR100200307AT"}}""")
        }
        val main = track("RR100200307AT")
        repeat(2) { main.window.decorView.tap("Shipment planning") }
        val planning = main.shown<ShipmentPlanningDialogFragment>().requireView().apply { rootView.layOut() }
        planning.find<RecyclerView>().scrollToPosition(position)
        planning.rootView.layOut()
        planning.tap(option)
        planning.tap("General next")
        return main
    }

    /**
     * Redirects the account's RR100200307AT from its planning's redirect option: the branch screen's [row] leads to the
     * list, whose [location] is picked and submitted. The shipment as the back end holds it then.
     */
    private fun redirect(row: String, location: String): String {
        val main = plan("Shipment redirect", 2)
        main.window.decorView.tap(row)
        val list = main.shown<app.shipment.ui.ShipmentRedirectLocationFragment>().requireView()
        list.tap(location)
        list.tap("Shipment pick location")
        main.snapshot("redirect_$location")
        // The branch screen shows the picked location in its section.
        assertTrue(location in texts(main.shown<ShipmentRedirectBranchSelectionFragment>().requireView()))
        // The button spins while the redirect is on its way.
        val button = (main.shown<ShipmentRedirectBranchSelectionFragment>().binding as app.shipment.databinding.ShipmentRedirectBinding).mButton
        button.find<Button>().performClick()
        assertTrue(button.loading)
        settle()
        return graphql("""{"operationName":"ShipmentAuth","variables":{"sendungsnummer":"RR100200307AT"}}""")
            .also { waitForCollection() } // the account as the other tests expect it
    }

    @Test
    fun aTrackingLinkOpensTheShipmentsDetails() {
        val main = openLink("http://www.mailcarrier.example/track/RR100200303AT")
        main.snapshot("tracking_link")
        assertTrue("RR100200303AT" in texts(main.shown<ShipmentDetailFragment>().requireView()))
    }

    @Test
    fun myShipmentsListsTheAccountsShipments() {
        // The account holds these two shipments only (the others leave it, as on another of the user's devices).
        val numbers = listOf("RR100200301AT", "RR100200302AT")
        for (number in accountShipments()) graphql("""{"operationName":"RemoveShipmentInbound","variables":{"trackingNumber":"$number"}}""")
        numbers.forEach(::addInbound)
        val main = openMain()
        signIn()
        // The home tab's link to all of the user's shipments.
        main.window.decorView.tap("General show all")
        main.snapshot("my_shipments")
        val list = main.shown<MyShipmentsFragment>()
        assertTrue(texts(list.requireView()).containsAll(numbers))

        // A swipe to the left over a card removes that shipment from the account.
        val recycler = MyShipmentsFragment.getBinding(list).recyclerView
        val removed = "RR100200301AT"
        val card = (0 until recycler.childCount).map { recycler.getChildAt(it) }.first { removed in texts(it) }
        swipeLeft(recycler, card)
        settle(5000)
        main.snapshot("my_shipments_removed")
        assertTrue(removed !in texts(list.requireView()))
        // The app removes it at the back end once its undo note is gone (on its own thread: a loaded machine takes longer).
        repeat(50) { if (removed in accountShipments()) settle(100) }
        assertTrue(removed !in accountShipments())

        // The last one, deleted from its details' overflow: back on the list, its card is gone and the empty list's text shows.
        val deleted = "RR100200302AT"
        list.requireView().tap(deleted)
        deleteOnTheDetails(main)
        main.snapshot("my_shipments_deleted")
        assertTrue(texts(list.requireView()).let { deleted !in it && "Shipment empty shipments" in it })
        repeat(50) { if (deleted in accountShipments()) settle(100) }
        assertTrue(deleted !in accountShipments())
    }

    /** The shown details' overflow (the toolbar's more-options button) and its delete, as a user taps them. */
    private fun deleteOnTheDetails(main: FragmentActivity) {
        main.shown<ShipmentDetailFragment>().binding.shipmentDetailToolbar
            .find<View> { it.javaClass.simpleName == "OverflowMenuButton" }.performClick()
        settle()
        val menu = android.view.WindowManagerGlobal.getInstance().windowViews.last().find<android.widget.ListView>()
        val item = (0 until menu.childCount).first { "General delete" in texts(menu.getChildAt(it)) }
        menu.performItemClick(menu.getChildAt(item), item, menu.adapter.getItemId(item))
        settle()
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
        // The pages keep clear of the navigation bar, and show no spinner: nothing loads there.
        for (page in pages) {
            assertEquals(View.GONE, page.binding.progress.visibility)
            assertEquals(theme.DarkModeUtils.extraBottomPadding(), page.binding.root.paddingBottom)
        }
    }

    @Test
    fun thePickUpCodeLeadsToTheBranchThatHoldsTheShipment() {
        waitForCollection("RR100200302AT")
        val main = openMain()
        signIn()
        main.tapComposed("Home pick up code card action singular")
        val code = main.shown<ShipmentPickUpCodeFragment>()
        assertEquals("47110001", code.binding.barcodeImageView.barcode())
        assertBelowToolbar(code.requireView(), R.id.shipment_detail_toolbar, R.id.title_text)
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

    /** Of the shipments with a pick-up code (the data file's RR100200302AT, RR100200305AT, RR100200307AT), the account holds [numbers]. */
    private fun waitForCollection(vararg numbers: String) {
        for (number in listOf("RR100200302AT", "RR100200305AT", "RR100200307AT")) {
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
