package at.post.user

import at.post.app.fragments
import at.post.app.texts
import at.post.app.TestPagApplication
import at.post.authentication.AuthenticationHandler.AuthState
import at.post.profile.ui.ProfileFragment
import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import at.post.app.R
import at.post.user.authentication.AccountDeletionActivity
import at.post.user.authentication.AccountDeletionFragment
import at.post.user.authentication.LogoutActivity
import at.post.user.registration.RegistrationActivity
import at.post.user.registration.RegistrationDoiFragment
import at.post.user.registration.RegistrationSuccessFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Signing in, registering, signing out and deleting the account, from where the app starts them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = TestPagApplication::class)
class LoginJobsTest : AccountJobTest() {
    @Before
    fun begin() = jobs.begin()

    @Test
    fun loginFromTheMenuShowsTheUserOfTheBackEnd() {
        val main = jobs.launch()
        jobs.openMenu(main)
        jobs.tap(main, "Profile login")
        jobs.settle { "Anna Berger" in main.texts() }
        jobs.screenshot(main, "login")
        assertTrue(main.texts().toString(), "Anna Berger" in main.texts())
        // The user row stands at the top of the list, fully shown (the list stays at its top when it replaces the loading row).
        val list = main.fragment<ProfileFragment>().requireView().findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(0, (list.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition())
        // ... with the user's initials, name and the line that the user (level 1) is not identified yet.
        assertEquals(listOf("AB", "Anna Berger", "Personaldata not identified"), texts(list.findViewHolderForAdapterPosition(0)!!.itemView))
        jobs.assertRowsApart(main.fragment<ProfileFragment>())
    }

    /** The menu's log-out shows the end-session screen, which opens the sign-in's end-session page; the page's return link leaves the user signed out. */
    @Test
    fun logoutFromTheMenuShowsTheEndSessionScreenWhoseReturnLinkSignsOut() {
        val main = jobs.launch()
        jobs.signIn(main)
        val handler = main.fragment<ProfileFragment>().authenticationHandler
        // The log-out button ends the menu, below the screen: the user scrolls to it.
        main.fragment<ProfileFragment>().requireView().findViewById<RecyclerView>(R.id.recycler_view).apply { scrollToPosition(adapter!!.itemCount - 1) }
        jobs.settle { main.viewWithText("General logout") != null }
        jobs.tap(main, "General logout")
        val logout = jobs.show(jobs.started(main) ?: error("the log-out started nothing"))
        assertTrue(logout is LogoutActivity)
        val page = jobs.started(logout)
        assertEquals("https://login.example/tenant/oauth2/v2.0/logout", page?.dataString)

        // The page's return link reaches the running main screen, whose log-out screen only leaves again; the menu offers the log-in.
        val back = jobs.launch("at.post.app://mailcarrier.example/app/logout")
        shadowOf(logout).receiveResult(page, Activity.RESULT_CANCELED, null)
        jobs.settle { logout.isFinishing && "Profile login" in main.texts() }
        jobs.screenshot(main, "logout")
        assertTrue(back === main && !main.isFinishing)
        assertTrue(logout.isFinishing)
        assertTrue(handler.currentAuthState is AuthState.LoggedOut)
        assertTrue(main.texts().toString(), "Profile login" in main.texts() && "Anna Berger" !in main.texts())
    }

    @Test
    fun registrationLinksShowTheMailHintThenTheSuccessScreenWhoseLoginSignsIn() {
        val doi = jobs.launch("at.post.app://mailcarrier.example/app/register?state=success&confirmed=false")
        assertTrue(doi is RegistrationActivity)
        assertTrue(doi.fragments().any { it is RegistrationDoiFragment && it.isResumed })
        jobs.screenshot(doi, "registration-doi")

        val success = jobs.launch("at.post.app://mailcarrier.example/app/confirmation?state=success")
        val fragment = success.fragment<RegistrationSuccessFragment>()
        jobs.screenshot(success, "registration-success")
        press(fragment.binding.loginBtn)
        jobs.settle { success.isFinishing }
        assertTrue(fragment.authenticationHandler.currentAuthState is AuthState.LoggedIn)
        assertTrue(success.isFinishing)
    }

    /** Personal data's delete-account button shows the deletion screen, which opens the account page with the user's token; its return link signs out. */
    @Test
    fun deleteAccountShowsItsScreenWhoseReturnLinkSignsOut() {
        val main = jobs.launch()
        jobs.signIn(main)
        val handler = main.fragment<ProfileFragment>().authenticationHandler
        jobs.tap(main, "Profile personal data")
        jobs.settle { main.viewWithText("Deleteuser title") != null }
        jobs.tap(main, "Deleteuser title")
        val deletion = jobs.show(jobs.started(main) ?: error("the delete button started nothing"))
        assertTrue(deletion is AccountDeletionActivity)
        var page: Intent? = null
        jobs.settle { jobs.started(deletion)?.also { page = it } != null }
        val link = page?.dataString.orEmpty()
        assertTrue(link, link.startsWith("https://secure.example/sso/loginWithKiam/signInT#post_token="))
        assertTrue(link, link.substringAfter("#post_token=").let { it.isNotBlank() && it != "null" })

        val back = jobs.launch("at.post.app://mailcarrier.example/app/userdelete?success=true")
        jobs.settle { handler.currentAuthState is AuthState.LoggedOut }
        jobs.screenshot(back, "account-deleted")
        assertTrue(back.fragments().any { it is AccountDeletionFragment })
        assertTrue(handler.currentAuthState is AuthState.LoggedOut)
    }
}
