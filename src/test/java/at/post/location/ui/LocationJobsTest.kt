package at.post.location.ui

import at.post.app.texts
import at.post.app.assertNoOverlap
import at.post.app.rows
import at.post.app.fragments
import android.content.ClipboardManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import at.post.app.MainActivity
import at.post.app.R
import at.post.app.launch
import at.post.app.launcherIntent
import at.post.app.startFromLauncher
import at.post.app.TestPagApplication
import at.post.app.awaitStartedActivity
import app.location.epoxy.LocationPreferences
import at.post.consent.EnforceConsentChildFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import kotlinx.coroutines.runBlocking
import languages.LanguagesProvider
import java.util.Locale
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The locations tab's jobs, from the app's start: branches behind the maps consent, filters, place search, details. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = TestPagApplication::class)
class LocationJobsTest {
    private val backend = BackendServer()

    @Before
    fun startBackend() {
        System.setProperty("app.backend.url", backend.start().url)
    }

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun aWebLinkOpensTheLocationsTabWithItsServiceFilterAndListsTheBranchesOnceTheMapsConsentIsGiven() {
        val main = start("http://www.mailcarrier.example/sf/standortfinder?ids=1").visible()
        val screen = consent(main)
        // The linked service is the one active filter; the list shows the branches (no pick-up stations) of the area.
        val texts = await(main) { screen.binding.locationList.chipFilters.text.toString() == "1" && shows(screen, "Postamt Salzburg Residenzplatz") }
        assertEquals(R.id.navigation_location, main.get().findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId)
        assertFalse(texts.contains("Abholstation Salzburg Hauptbahnhof"))
        assertTrue(texts.indexOf("Postamt Salzburg Residenzplatz") < texts.indexOf("Residenzplatz 9, 5020 Salzburg"))
    }

    @Test
    fun aServiceChosenOnTheFilterScreenFromTheBackEndsListNarrowsTheBranches() {
        val screen = locations(locationsTab())
        await(screen) { shows(screen, "Postpartner Linz Landstrasse") }

        // The back end's service 1 (collecting parcels), which the post offices and pick-up stations offer.
        val service = backend.rest.serviceFilters[LanguagesProvider().getPreferredLocale(Locale.GERMAN).language]!!
            .first { it["serviceid"] == 1L }["description"] as String
        screen.binding.locationList.chipFilters.performClick()
        await(screen) { current(screen) is LocationFilterFragment && texts(current(screen).requireView()).contains(service) }
        click(current(screen).requireView(), service)
        screen.requireActivity().onBackPressedDispatcher.onBackPressed()

        val texts = await(screen) { current(screen) is ConsentLocationFragment && shows(screen, "Postamt Salzburg Residenzplatz") }
        assertFalse(texts.contains("Postpartner Linz Landstrasse"))
        assertEquals("1", screen.binding.locationList.chipFilters.text.toString())
    }

    @Test
    fun aPlaceFoundInTheSearchIsShownAboveTheListOfTheBranchesNearIt() {
        val screen = locations(locationsTab())
        screen.binding.locationList.containerSearch.root.performClick()
        await(screen) { current(screen) is LocationSearchFragment }
        val search = current(screen).requireView()
        assertEquals("Location search placeholder", search.findViewById<View>(R.id.search_text)
            .findViewWithTag<com.google.android.material.textfield.TextInputLayout>("text_input_layout").hint.toString())
        // The field and the results take the screen's width; before a search, the list's row shows its icon and words apart.
        val width = search.resources.displayMetrics.widthPixels
        assertEquals(listOf(width, width), listOf(R.id.search_text, R.id.rv_locations).map { search.findViewById<View>(it).width })
        val initial = search.findViewById<ViewGroup>(R.id.rv_locations).getChildAt(0)
        assertEquals(listOf("Location search titel", "Location search help text"), texts(initial))
        assertNoOverlap(initial)
        // A branch found by a word of its name: its name, on two lines, stands above its address; the action shows its image.
        val field = search.findViewById<View>(R.id.search_text).findViewWithTag<TextView>("edit_text")
        field.text = "innsbruck"
        await(screen) { texts(current(screen).requireView()).contains("Abholstation Innsbruck Hauptbahnhof") }
        val name = find(current(screen).requireView(), "Abholstation Innsbruck Hauptbahnhof") as TextView
        assertEquals(2, name.lineCount) // the row is narrow enough that the name wraps
        rows(current(screen).requireView().findViewById(R.id.rv_locations)).forEach { assertNoOverlap(it) }
        assertNotNull((name.parent as View).findViewById<ImageView>(R.id.location_search_item_action).drawable)
        // The place typed into the search field.
        field.text = "karlspl"
        await(screen) { texts(current(screen).requireView()).contains("Karlsplatz") }
        // Cleared and typed again, the same text is searched again.
        field.text = ""
        await(screen) { !texts(current(screen).requireView()).contains("Karlsplatz") }
        field.text = "karlspl"
        await(screen) { texts(current(screen).requireView()).contains("Karlsplatz") }
        // A result's action button chooses the place (a tap on the row puts its text into the field).
        (find(current(screen).requireView(), "Karlsplatz").parent as View).findViewById<View>(R.id.location_search_item_action).performClick()

        await(screen) { current(screen) is ConsentLocationFragment && screen.binding.locationList.containerSearch.searchTitle.text == "Karlsplatz" }
        assertEquals("1040 Wien", screen.binding.locationList.containerSearch.searchSubtitle.text.toString())
        // The list below shows the branches near the place.
        await(screen) { shows(screen, "Postamt Fleischmarkt") }
    }

    @Test
    fun aBranchMarkedAsFavouriteIsStored() {
        val screen = locations(locationsTab())
        await(screen) { shows(screen, "Postamt Salzburg Residenzplatz") }
        click(screen.binding.locationList.rvLocations, "Postamt Salzburg Residenzplatz")
        await(screen) { screen.binding.locationDetail.root.visibility == View.VISIBLE }

        screen.binding.locationDetail.favoriteButton.performClick()
        await(screen) { runBlocking { LocationPreferences(screen.requireContext()).favoriteBranches().fetch() } == setOf("5020") }
        assertTrue(screen.binding.locationDetail.favoriteButton.isSelected)
    }

    @Test
    fun theDetailOfABranchShowsItsOpeningHoursCopiesItsAddressAndOpensTheMapsApp() {
        val screen = locations(locationsTab())
        await(screen) { shows(screen, "Postamt Salzburg Residenzplatz") }
        click(screen.binding.locationList.rvLocations, "Postamt Salzburg Residenzplatz")
        val texts = await(screen) { screen.binding.locationDetail.root.visibility == View.VISIBLE && screen.binding.locationDetail.detailList.childCount > 0 }
        assertTrue(texts.contains("Postamt Salzburg Residenzplatz"))
        assertTrue(texts.any { "08:00" in it })
        val list = screen.binding.locationDetail.detailList
        assertTrue(find(list, "Monday - Friday").right <= find(list, "08:00 - 18:00").left)

        val address = screen.binding.locationDetail.addressText
        address.performLongClick()
        val clipboard = screen.requireContext().getSystemService(ClipboardManager::class.java)
        assertEquals(address.text.toString(), clipboard.primaryClip!!.getItemAt(0).text.toString())

        screen.binding.locationDetail.directionsButton.performClick()
        val intent = shadowOf(screen.requireActivity()).nextStartedActivity
        assertEquals("com.google.android.apps.maps", intent.`package`)
        assertTrue(intent.data.toString().startsWith("geo:47.79"))
    }

    @Test
    fun theLocationsTabLeftAtOnceOpensAgain() {
        val main = start()
        // Each tap's screen changes run at once: home is shown before the step that the locations screen posts has run.
        fun frame(manager: FragmentManager = main.get().supportFragmentManager) {
            manager.executePendingTransactions()
            manager.fragments.forEach { if (it.isAdded) frame(it.childFragmentManager) }
        }
        main.get().findViewById<View>(R.id.navigation_location).performClick()
        frame()
        main.get().findViewById<View>(R.id.navigation_home_sub).performClick()
        frame()
        shadowOf(Looper.getMainLooper()).idle()
        main.get().findViewById<View>(R.id.navigation_location).performClick()
        await(locations(main)) { shows(locations(main), "Postamt Salzburg Residenzplatz") }
    }

    /** The main screen as the launcher leads to it (at.post.app.startFromLauncher), or to [link] as a push message hands it over. */
    @Suppress("UNCHECKED_CAST")
    private fun start(link: String? = null): ActivityController<MainActivity> =
        (if (link == null) startFromLauncher() else launch(awaitStartedActivity(launch(launcherIntent(link)).get())!!)) as ActivityController<MainActivity>

    /** The main screen with the locations tab chosen. */
    private fun locationsTab(): ActivityController<MainActivity> = start().apply {
        get().findViewById<View>(R.id.navigation_location).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        visible()
    }

    /** The screen the locations tab shows. */
    private fun current(screen: LocationFragment): Fragment = screen.parentFragment!!.parentFragmentManager.primaryNavigationFragment!!

    private fun shows(screen: LocationFragment, name: String) = texts(screen.binding.locationList.rvLocations).contains(name)

    /** The view that shows [text]. */
    private fun find(root: View, text: String): View {
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(root) ?: throw AssertionError("no $text in ${texts(root)}")
    }

    /** Clicks the view that shows [text] (or the one that holds it and takes clicks). */
    private fun click(root: View, text: String) {
        var view = find(root, text)
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick()
    }

    /** Gives the maps consent on the locations tab's consent screen; returns the map and list screen it shows then. */
    private fun consent(main: ActivityController<MainActivity>): LocationFragment {
        await(main) { main.get().fragments().any { it is EnforceConsentChildFragment && it.view != null } }
        val prompt = main.get().fragments().first { it is EnforceConsentChildFragment }
        prompt.requireView().findViewById<View>(R.id.consent_given_btn).performClick()
        return locations(main)
    }

    /** The locations tab's map and list screen (shown at once where the consent banner of the first start was accepted). */
    private fun locations(main: ActivityController<MainActivity>): LocationFragment {
        await(main) { main.get().fragments().any { it is LocationFragment && it.view != null } }
        return main.get().fragments().filterIsInstance<LocationFragment>().first()
    }

    /** Runs the main looper (the back end answers on other threads) until [done] holds; returns the screen's texts. */
    private fun await(main: ActivityController<MainActivity>, done: () -> Boolean) = await(main.get(), done)

    private fun await(screen: LocationFragment, done: () -> Boolean) = await(screen.requireActivity(), done)

    private fun await(activity: FragmentActivity, done: () -> Boolean): List<String> {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return texts(activity.window.decorView)
            Thread.sleep(20)
        }
        throw AssertionError("not shown: ${texts(activity.window.decorView)}")
    }
}
