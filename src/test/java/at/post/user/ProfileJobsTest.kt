package at.post.user

import at.post.app.fragments
import android.content.Intent
import at.post.app.TestPagApplication
import at.post.profile.ui.AddressesFragment
import at.post.profile.ui.PersonalDataFragment
import at.post.profile.ui.NotificationsFragment
import at.post.profile.ui.OnlineServiceFragment
import at.post.profile.ui.ProfileFragment
import at.post.profile.ui.EditAddressFragment
import at.post.profile.ui.EditPersonalDataFragment
import at.post.profile.ui.logs.ReadLogFragment
import app.logging.CrashHandler
import at.post.addressselection.ui.AddressFragment
import at.post.addressselection.ui.AddressFuzzySearchFragment
import at.post.ecommerce.ui.CollectionServiceOrderFragment
import androidx.appcompat.widget.SwitchCompat
import at.post.shared.ui.TitleDialogFragment
import at.post.shared.ui.PhoneDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import androidx.fragment.app.FragmentActivity
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import at.post.app.R
import at.post.app.assertBelowToolbar
import at.post.app.assertNoOverlap
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The signed-in user's menu: personal data and its editing, addresses, the address form of the shop, online services, settings and help. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = TestPagApplication::class)
class ProfileJobsTest : AccountJobTest() {
    @Before
    fun begin() = jobs.begin()

    @Test
    fun personalDataShowsTheBackEndsUser() {
        val main = jobs.launch()
        jobs.signIn(main)
        jobs.tap(main, "Profile personal data")
        jobs.settle { main.fragments().any { it is PersonalDataFragment && it.userData != null } }
        jobs.screenshot(main, "personal-data")
        assertTrue(main.fragments().any { it is PersonalDataFragment && it.isResumed })
        assertTrue(main.texts().toString(), "Anna Berger" in main.texts())
    }

    /** The edit row opens the form, the pickers' choices show in it, the title is sent with the user (PUT) and shown. */
    @Test
    fun editedPersonalDataReachTheBackEnd() {
        val main = jobs.launch()
        jobs.signIn(main)
        jobs.tap(main, "Profile personal data")
        jobs.settle { "General edit" in main.texts() }
        jobs.tap(main, "General edit")
        val edit = main.fragment<EditPersonalDataFragment>()
        tapField(edit.binding.mTitleBeforeField)
        // The title picker is a bottom sheet: a window of its own.
        jobs.settle { main.fragments().any { it is TitleDialogFragment && it.dialog?.isShowing == true } }
        // Its header stands above the titles.
        assertNoOverlap(main.fragment<TitleDialogFragment>().requireView())
        main.fragment<TitleDialogFragment>().dialog!!.window!!.decorView.viewWithText("Dr.")!!.performClick()
        jobs.settle()
        // Opened again, the picker marks the title chosen.
        tapField(edit.binding.mTitleBeforeField)
        jobs.settle { main.fragments().any { it is TitleDialogFragment && it.dialog?.isShowing == true } }
        val chosen = main.fragment<TitleDialogFragment>().dialog!!.window!!.decorView.viewWithText("Dr.")!!
        assertTrue(chosen.findViewById<ImageView>(R.id.line_checkmark).run { isShown && drawable != null && width > 0 })
        chosen.performClick()
        jobs.settle()
        tapField(edit.binding.mPhoneCountryCodeField)
        jobs.settle { main.fragments().any { it is PhoneDialogFragment && it.dialog?.isShowing == true } }
        main.fragment<PhoneDialogFragment>().dialog!!.window!!.decorView.viewWithText("Austria")!!.performClick()
        jobs.settle()
        assertEquals("+43", edit.binding.mPhoneCountryCodeField.text)
        // Turned, the screen is made again and keeps the choices.
        at.post.app.mainScreen!!.recreate()
        val turned = at.post.app.mainScreen!!.get() as FragmentActivity
        jobs.settle { turned.fragments().any { it is EditPersonalDataFragment && it.isResumed } }
        assertEquals(listOf("Dr.", "+43"), turned.fragment<EditPersonalDataFragment>().binding.run {
            listOf(mTitleBeforeField.text, mPhoneCountryCodeField.text) })
        jobs.screenshot(turned, "personal-data-form")
        jobs.tap(turned, "General save")
        jobs.settle { "Dr. Anna Berger" in turned.texts() }
        jobs.screenshot(turned, "edited-personal-data")
        assertEquals("Dr.", jobs.rest.user["titleBeforeName"])
        assertTrue(turned.texts().toString(), "Dr. Anna Berger" in turned.texts())
    }

    /** Adds Rochusplatz 1 in 1030 Wien through the menu's address form. */
    private fun addAddress(main: FragmentActivity) {
        jobs.tap(main, "Profile address data")
        jobs.settle { main.viewWithText("Personaldata add address") != null }
        jobs.tap(main, "Personaldata add address")
        with(main.fragment<EditAddressFragment>().binding) {
            nameField.text = "Wien"; cityField.text = "1030"; addressField.text = "Rochusplatz"; zipField.text = "1"
            firstCheckBox.performClick()
            press(secondaryButton)
        }
        jobs.settle { main.texts().any { "Rochusplatz 1" in it } }
    }

    /**
     * A third address is added (the list then holds the limit hint in place of the add button), edited (validated,
     * then saved as the register knows it) and deleted.
     */
    @Test
    fun addressesAreAddedValidatedEditedAndDeleted() {
        repeat(2) { jobs.rest.addresses.add(mutableMapOf("addressSsoId" to 100 + it, "addressType" to 2, "street" to "Ringstrasse",
            "houseNumber" to "${5 + it}", "postalCode" to "8010", "city" to "Graz", "countryIsoAlpha2Code" to "AT")) }
        val main = jobs.launch()
        jobs.signIn(main)
        addAddress(main)
        assertEquals("Rochusplatz", jobs.rest.addresses.last()["street"])
        assertTrue(main.texts().toString(), "Personaldata address limit hint" in main.texts() && "Personaldata add address" !in main.texts())

        jobs.tap(main, "Rochusplatz 1")
        with(main.fragment<EditAddressFragment>().binding) {
            zipField.text = "3"
            firstCheckBox.performClick()
            press(secondaryButton)
        }
        jobs.settle { main.texts().any { "Rochusplatz 3" in it } }
        jobs.screenshot(main, "addresses")
        assertEquals("3", jobs.rest.addresses.last()["houseNumber"])
        // An address that is not the main one stands under its header.
        assertTrue(main.texts().toString(), "Personaldata secondary address plural" in main.texts())

        jobs.tap(main, "Rochusplatz 3")
        with(main.fragment<EditAddressFragment>().binding) {
            secondCheckBox.performClick()
            press(primaryButton)
        }
        jobs.settle { main.fragments().any { it is AddressesFragment && it.isResumed } && main.texts().none { "Rochusplatz" in it } }
        assertEquals(2, jobs.rest.addresses.size)
        assertTrue(main.texts().toString(), main.texts().none { "Rochusplatz" in it } && "Personaldata add address" in main.texts())
    }

    /** An edited address with a house number the register does not know opens the search results; the one chosen is saved. */
    @Test
    fun anEditedAddressTheRegisterDoesNotKnowOpensTheSearchResults() {
        val main = jobs.launch()
        jobs.signIn(main)
        addAddress(main)
        jobs.tap(main, "Rochusplatz 1")
        jobs.screenshot(main, "edit-address")
        with(main.fragment<EditAddressFragment>().binding) {
            zipField.text = "9"
            firstCheckBox.performClick()
            press(secondaryButton)
        }
        // The register does not know number 9: the search results (a sheet) offer the address as the register read it.
        jobs.settle { main.fragments().any { it is AddressFuzzySearchFragment && it.dialog?.isShowing == true } }
        val sheet = main.fragment<AddressFuzzySearchFragment>().dialog!!.window!!.decorView
        jobs.settle { sheet.viewWithText("Rochusplatz 9, 1030 Wien") != null }
        (sheet.viewWithText("Rochusplatz 9, 1030 Wien") ?: error("no result on ${at.post.app.texts(sheet)}")).performClick()
        jobs.settle { main.fragments().any { it is AddressesFragment && it.isResumed } && main.texts().any { "Rochusplatz 9" in it } }
        jobs.screenshot(main, "chosen-search-result")
        assertEquals("9", jobs.rest.addresses.single()["houseNumber"])
        assertEquals("AT", jobs.rest.addresses.single()["countryIsoAlpha2Code"]) // as the register read it
        assertTrue(main.fragments().none { it is AddressFuzzySearchFragment })
        assertTrue(main.texts().toString(), main.texts().any { "Rochusplatz 9" in it })
    }

    /** The collection order (reached from the online services) takes its pickup address from the address form, validated. */
    @Test
    fun theShopsAddressFormHandsOnAValidatedAddress() {
        val main = jobs.launch()
        jobs.signIn(main)
        jobs.tap(main, "General show all")
        jobs.tap(main, "Collectionservice title")
        val order = main.fragment<CollectionServiceOrderFragment>()
        order.binding.addAddress.performClick()
        jobs.settle { main.fragments().any { it is AddressFragment && it.isResumed } }
        val form = main.fragment<AddressFragment>().binding
        with(form) {
            firstNameField.text = "Anna"; lastNameField.text = "Berger"
            streetField.text = "Rochusplatz"; houseNumberField.text = "1"; postalCodeField.text = "1030"; cityField.text = "Wien"
        }
        // The toolbar stands at the top, the form below it; the form is scrolled until Adopt shows whole, and tapped there.
        assertBelowToolbar(form.root, R.id.toolbar, R.id.ll_names_root)
        val adopt = form.adoptAddressButton
        val whole = { Rect().let { adopt.getGlobalVisibleRect(it) && adopt.height > 0 && it.height() == adopt.height } }
        repeat(5) { if (!whole()) touch(main, form.root, from = 0.9f, to = 0.2f) }
        jobs.screenshot(main, "address-form")
        assertTrue("Adopt of ${adopt.width} x ${adopt.height} not on the screen", whole())
        touch(main, adopt)
        jobs.settle()
        jobs.settle { order.isResumed && main.texts().any { "Rochusplatz 1" in it } }
        jobs.screenshot(main, "address-selection")
        // The form closed only on the validation's match (an unknown address opens the search results instead).
        assertTrue(main.fragments().none { it is AddressFragment })
        assertTrue(main.texts().toString(), main.texts().any { "Rochusplatz 1" in it })
    }

    /** A finger on [view] of [main], moved from [from] to [to] of its height (a tap where both are equal), then lifted. */
    private fun touch(main: FragmentActivity, view: View, from: Float = 0.5f, to: Float = from) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val start = SystemClock.uptimeMillis()
        fun event(action: Int, step: Int) = MotionEvent.obtain(start, start + step * 16L, action, at[0] + view.width / 2f,
            at[1] + view.height * (from + (to - from) * step / 10), 0).also { main.window.decorView.dispatchTouchEvent(it); it.recycle() }
        event(MotionEvent.ACTION_DOWN, 0)
        if (from != to) (1..10).forEach { event(MotionEvent.ACTION_MOVE, it) }
        event(MotionEvent.ACTION_UP, if (from != to) 10 else 0)
        jobs.settle { true }
    }

    @Test
    fun onlineServicesShowTheSectionsOfTheAppConfig() {
        val main = jobs.launch()
        jobs.signIn(main)
        jobs.tap(main, "General show all")
        jobs.settle { "Profile services" in main.texts() }
        jobs.screenshot(main, "online-services")
        assertTrue(main.fragments().any { it is OnlineServiceFragment && it.isResumed })
        assertTrue(main.texts().toString(), "Profile services" in main.texts())
        // The e-letterbox row opens its link from the app, with the signed-in user's token after '#'.
        jobs.tap(main, "Profile e letterbox")
        val link = jobs.started(main)?.dataString.orEmpty()
        assertTrue(link, link.startsWith("https://www.e-brief.example/inbox?origin=app2.0#post_token="))
        assertTrue(link, link.substringAfter("#post_token=").isNotBlank())
        jobs.assertRowsApart(main.fragment<OnlineServiceFragment>())
    }

    @Test
    fun notificationSettingsShowTheBackEndsSettings() {
        jobs.rest.pushSettings.add(mapOf("notificationKeys" to listOf("notification_updates"), "pushSetting" to "shipments",
            "sortOrder" to 1, "category" to "shipments", "enabled" to true))
        val main = jobs.launch()
        jobs.signIn(main)
        jobs.tap(main, "Profile notifications")
        val settings = main.fragment<NotificationsFragment>()
        jobs.settle { "notification_updates" in main.texts() }
        jobs.screenshot(main, "notifications")
        assertTrue(settings.isResumed)
        assertTrue(main.texts().toString(), "notification_updates" in main.texts())
        // The switch for all push notifications has its word.
        assertTrue(main.texts().toString(), "Notifications settings push" in main.texts())
        jobs.assertRowsApart(settings)
        // Switching the setting off sends the user's settings with it off (PUT).
        val row = main.viewWithText("notification_updates", clickable = false)!!.parent as android.view.ViewGroup
        (0 until row.childCount).map { row.getChildAt(it) }.filterIsInstance<SwitchCompat>().single().performClick()
        jobs.settle { jobs.rest.pushSettings.single()["enabled"] == false }
        assertEquals(false, jobs.rest.pushSettings.single()["enabled"])
    }

    @Test
    fun helpRowsDialTheHotlineOpenThePrivacySettingsAndTheLicences() {
        val main = jobs.launch()
        jobs.openMenu(main)
        jobs.screenshot(main, "help-menu")
        jobs.tap(main, "Profile hotline title")
        val dial = jobs.started(main)
        assertEquals(Intent.ACTION_DIAL, dial?.action)
        assertEquals("tel:+43800010100", dial?.dataString)

        jobs.tap(main, "Profile privacy settings")
        jobs.settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
        ShadowDialog.getLatestDialog().dismiss()

        jobs.tap(main, "Profile license")
        assertEquals(OssLicensesMenuActivity::class.java.name, jobs.started(main)?.component?.className)
        jobs.assertRowsApart(main.fragment<ProfileFragment>())
    }

    /** What the app logged is a log file on the logs screen, and reading it shows the records. */
    @Test
    fun logsScreenReadsTheAppsLogFile() {
        jobs.launch()
        // A crash goes to the log through the app's crash handler (here handing on to nothing, not to the system's).
        CrashHandler { _, _ -> }.uncaughtException(Thread.currentThread(), IllegalStateException("Crashed on purpose"))
        val main = jobs.launch("http://internal/logs")
        jobs.tap(main, "Read")
        jobs.settle { main.fragments().any { it is ReadLogFragment && it.isResumed } }
        jobs.screenshot(main, "read-log")
        assertTrue(main.texts().toString().take(3000), main.texts().any { "Activity resumed class at.post.app.MainActivity" in it })
        assertTrue(main.texts().any { "IllegalStateException: Crashed on purpose" in it })
    }
}
