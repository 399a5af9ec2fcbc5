package at.post.user

import at.post.app.fragments
import android.content.Intent
import at.post.app.TestPagApplication
import at.post.profile.ui.AddressesFragment
import at.post.profile.ui.PersonalDataFragment
import at.post.profile.ui.NotificationsFragment
import at.post.profile.ui.OnlineServiceFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The signed-in user's menu (jobs 42, 44, 46, 48, 49): personal data, addresses, online services, settings and help. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = TestPagApplication::class)
class ProfileJobsTest {
    companion object {
        private val jobs = AccountJobs()

        @BeforeClass @JvmStatic
        fun startBackend() { jobs.start() }

        @AfterClass @JvmStatic
        fun stopBackend() = jobs.stop()
    }

    @Before
    fun begin() = jobs.begin()

    @Test
    fun personalDataShowsTheBackEndsUser() {
        val main = jobs.launch()
        jobs.signIn(main)
        jobs.tap(main, "Profile personal data")
        jobs.settle { main.fragments().any { it is PersonalDataFragment && it.userData != null } }
        jobs.screenshot(main, "job42-personal-data")
        assertTrue(main.fragments().any { it is PersonalDataFragment && it.isResumed })
        assertTrue(main.texts().toString(), "Anna Berger" in main.texts())
    }

    @Test
    fun addressesListTheUsersAddresses() {
        jobs.rest.addresses.add(mutableMapOf("addressSsoId" to 7, "id" to "7", "addressType" to 1, "street" to "Rochusplatz",
            "houseNumber" to "1", "postalCode" to "1030", "city" to "Wien", "countryCode" to "AT"))
        val main = jobs.launch()
        jobs.signIn(main)
        jobs.tap(main, "Profile address data")
        jobs.settle { main.texts().any { "Rochusplatz" in it } }
        jobs.screenshot(main, "job44-addresses")
        assertTrue(main.fragments().any { it is AddressesFragment && it.isResumed })
        assertTrue(main.texts().toString(), main.texts().any { "Rochusplatz" in it })
    }

    @Test
    fun onlineServicesShowTheSectionsOfTheAppConfig() {
        val main = jobs.launch()
        jobs.signIn(main)
        jobs.tap(main, "General show all")
        jobs.settle { "Profile services" in main.texts() }
        jobs.screenshot(main, "job46-online-services")
        assertTrue(main.fragments().any { it is OnlineServiceFragment && it.isResumed })
        assertTrue(main.texts().toString(), "Profile services" in main.texts())
    }

    @Test
    fun notificationSettingsShowTheBackEndsSettings() {
        jobs.rest.pushSettings.add(mapOf("notificationKeys" to listOf("notification_updates"), "pushSetting" to "shipments",
            "sortOrder" to 1, "category" to "shipments", "enabled" to true))
        val main = jobs.launch()
        jobs.signIn(main)
        jobs.tap(main, "Profile notifications")
        val settings = main.fragment<NotificationsFragment>()
        jobs.settle()
        jobs.screenshot(main, "job48-notifications")
        assertTrue(settings.isResumed)
    }

    @Test
    fun helpRowsDialTheHotlineOpenThePrivacySettingsAndTheLicences() {
        val main = jobs.launch()
        jobs.openMenu(main)
        jobs.screenshot(main, "job49-menu")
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
    }
}
