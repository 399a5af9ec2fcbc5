package at.post.intro

import at.post.app.fragments
import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import at.post.app.MainActivity
import at.post.app.TestPagApplication
import at.post.home.BackendJobTest
import at.post.home.idle
import at.post.intro.ui.ConsentFragment
import at.post.intro.ui.IntroductionActivity
import at.post.intro.ui.IntroductionFragment
import at.post.intro.ui.WhatIsNewFragment
import app.di.AppComponent
import at.post.app.PagApplication
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/** The first start: job 2, the privacy consent; job 3, the introduction, here left with its close button (skip); job 4, what is new. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPagApplication::class)
class IntroductionJobsTest : BackendJobTest() {
    private fun acceptConsent(): FragmentActivity {
        val intro = Robolectric.buildActivity(IntroductionActivity::class.java).setup().get()
        idle(2)
        assertTrue(intro.fragments().any { it is ConsentFragment })
        val banner = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("We use cookies and similar techniques for analytics, marketing and maps.", shadowOf(banner).message)
        banner.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle(2)
        return intro
    }

    @Test
    fun acceptingTheConsentLeadsToTheIntroduction() {
        val intro = acceptConsent()
        assertEquals(listOf(IntroductionFragment::class.java), intro.fragments().filter { it !is androidx.navigation.fragment.NavHostFragment }.map { it.javaClass })
    }

    @Test
    fun skippingTheIntroductionLeadsToTheMainScreen() {
        val intro = acceptConsent()
        val introduction = intro.fragments().filterIsInstance<IntroductionFragment>().single()
        introduction.binding.header.binding.closeButton.performClick()
        idle(2)
        assertEquals(MainActivity::class.java.name, shadowOf(intro).nextStartedActivity?.component?.className)
        assertTrue(intro.isFinishing)
    }

    @Test
    fun afterAnUpdateWhatIsNewIsShownUntilItsButtonIsTapped() {
        val app = RuntimeEnvironment.getApplication() as PagApplication
        val preferences = (app.generatedComponent() as AppComponent).userPreferences.get()
        runBlocking { preferences.introductionShown.set(true) }
        val intro = acceptConsent()
        intro.fragments().filterIsInstance<WhatIsNewFragment>().single().binding.btnOk.getChildAt(0).performClick()
        idle(2)
        assertEquals("ParcelStamp", runBlocking { preferences.whatIsNewVersion.get() })
        assertEquals(MainActivity::class.java.name, shadowOf(intro).nextStartedActivity?.component?.className)
    }
}
