package at.post.intro

import android.app.Activity
import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import at.post.app.MainActivity
import at.post.app.TestPagApplication
import at.post.app.awaitStartedActivity
import at.post.app.awaitUntil
import at.post.app.consentBanner
import at.post.app.fragments
import at.post.app.launch
import at.post.app.launcherIntent
import at.post.home.BackendJobTest
import at.post.intro.ui.IntroductionActivity
import at.post.intro.ui.IntroductionFragment
import at.post.intro.ui.WhatIsNewFragment
import at.post.shipment.ui.tapComposed
import at.post.user.registration.RegistrationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The start from the launcher: the privacy consent of a first start; the introduction, left with its close button (skip)
 * or its register button (where registering starts); what is new, on the start after.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPagApplication::class)
class IntroductionJobsTest : BackendJobTest() {
    /** The launcher: the splash screen hands on to the activity it starts and closes; that activity, shown. */
    private fun start(expected: Class<out Activity>): FragmentActivity {
        val splash = launch(launcherIntent())
        val next = awaitStartedActivity(splash.get())
        assertEquals(expected.name, next?.component?.className)
        assertTrue(splash.get().isFinishing)
        return launch(next!!).visible().get() as FragmentActivity
    }

    /** A first start: the introduction's host shows the consent banner; the user accepts it. */
    private fun acceptConsent(): FragmentActivity {
        val intro = start(IntroductionActivity::class.java)
        awaitUntil("the consent banner") { consentBanner() != null }
        consentBanner()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitUntil("the introduction") { intro.fragments().any { it is IntroductionFragment && it.isResumed } }
        assertNull(consentBanner())
        return intro
    }

    @Test
    fun aFirstStartAsksForConsentAndSkippingTheIntroductionLeadsToTheMainScreen() {
        val intro = acceptConsent()
        intro.fragments().filterIsInstance<IntroductionFragment>().single().binding.header.binding.closeButton.performClick()
        assertEquals(MainActivity::class.java.name, awaitStartedActivity(intro)?.component?.className)
        assertTrue(intro.isFinishing)

        // The next start shows what is new (this version's, not seen yet), without the banner; its button leads on to the
        // main screen, and the start after that goes there straight.
        val again = start(IntroductionActivity::class.java)
        awaitUntil("what is new") { again.fragments().any { it is WhatIsNewFragment && it.isResumed } }
        assertNull(consentBanner())
        again.fragments().filterIsInstance<WhatIsNewFragment>().single().binding.btnOk.getChildAt(0).performClick()
        assertEquals(MainActivity::class.java.name, awaitStartedActivity(again)?.component?.className)
        start(MainActivity::class.java)
    }

    @Test
    fun theIntroductionsRegisterButtonOpensTheRegistration() {
        val intro = acceptConsent()
        intro.tapComposed("Introduction register")
        val main = launch(awaitStartedActivity(intro)!!).get()
        assertTrue(intro.isFinishing)
        assertEquals(RegistrationActivity::class.java.name, awaitStartedActivity(main)?.component?.className)
    }
}
