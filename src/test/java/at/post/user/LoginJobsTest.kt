package at.post.user

import at.post.app.fragments
import at.post.app.TestPagApplication
import at.post.authentication.AuthenticationHandler.AuthState
import at.post.profile.ui.ProfileFragment
import at.post.user.authentication.AccountDeletionFragment
import at.post.user.authentication.LogoutActivity
import at.post.user.registration.RegistrationActivity
import at.post.user.registration.RegistrationDoiFragment
import at.post.user.registration.RegistrationSuccessFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Signing in, registering, signing out and deleting the account (jobs 39, 40, 41, 47), from where the app starts them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = TestPagApplication::class)
class LoginJobsTest {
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
    fun loginFromTheMenuShowsTheUserOfTheBackEnd() {
        val main = jobs.launch()
        jobs.openMenu(main)
        jobs.tap(main, "Profile login")
        jobs.settle { "Anna Berger" in main.texts() }
        jobs.screenshot(main, "job39-login")
        assertTrue(main.texts().toString(), "Anna Berger" in main.texts())
    }

    @Test
    fun logoutFromTheMenuOpensTheEndSessionPageAndShowsTheLoginAgain() {
        val main = jobs.launch()
        jobs.signIn(main)
        jobs.tap(main, "General logout")
        jobs.settle { "Profile login" in main.texts() }
        jobs.screenshot(main, "job41-logout")
        assertEquals(LogoutActivity::class.java.name, jobs.started(main)?.component?.className)
        assertTrue(main.texts().toString(), "Profile login" in main.texts() && "Anna Berger" !in main.texts())
    }

    @Test
    fun registrationLinksShowTheMailHintThenTheSuccessScreenWhoseLoginSignsIn() {
        val doi = jobs.launch("at.post.app://mailcarrier.example/app/register?state=success&confirmed=false")
        assertTrue(doi is RegistrationActivity)
        assertTrue(doi.fragments().any { it is RegistrationDoiFragment && it.isResumed })
        jobs.screenshot(doi, "job40-doi")

        val success = jobs.launch("at.post.app://mailcarrier.example/app/confirmation?state=success")
        val fragment = success.fragment<RegistrationSuccessFragment>()
        jobs.screenshot(success, "job40-success")
        press(fragment.binding.loginBtn)
        jobs.settle { success.isFinishing }
        assertTrue(fragment.authenticationHandler.currentAuthState is AuthState.LoggedIn)
        assertTrue(success.isFinishing)
    }

    @Test
    fun theAccountDeletionPagesLinkBackSignsOut() {
        val main = jobs.launch()
        jobs.signIn(main)
        val handler = main.fragment<ProfileFragment>().authenticationHandler
        val back = jobs.launch("at.post.app://mailcarrier.example/app/userdelete?success=true")
        jobs.settle { handler.currentAuthState is AuthState.LoggedOut }
        assertTrue(back.fragments().any { it is AccountDeletionFragment })
        assertTrue(handler.currentAuthState is AuthState.LoggedOut)
        assertEquals(LogoutActivity::class.java.name, jobs.started(back)?.component?.className)
    }
}
