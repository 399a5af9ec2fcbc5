package at.post.home

import androidx.fragment.app.FragmentActivity
import at.post.app.fragments
import at.post.app.texts
import at.post.app.swipeLeft
import android.view.View
import at.post.app.R
import at.post.app.TestPagApplication
import at.post.home.ui.NotificationHistoryFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The bell of the home tab opens the inbox of the device's push messages; a message swiped to the left is deleted
 * at the back end, and "delete all" empties it there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp", application = TestPagApplication::class)
class NotificationInboxTest : BackendJobTest() {
    @Test
    fun inboxShowsTheMessagesAndDeletesThem() {
        backend.rest.user["firstname"] = "Anna"
        val home = startHome()
        signIn()
        newPushToken("token-57")
        backend.rest.notify("Paket angekommen", "Abholbereit in der Filiale")
        backend.rest.notify("Brief zugestellt", "Im Briefkasten")

        home.findViewById<View>(R.id.iv_notifications).performClick()
        idle(1)
        // The inbox shows the list it stored; the user pulls it down to fetch the new message.
        val inbox = (home as FragmentActivity).fragments().filterIsInstance<NotificationHistoryFragment>().single()
        pullToRefresh(inbox.binding.swipeRefresh)
        awaitText(home, "Paket angekommen")
        idle(1)

        val list = inbox.binding.recyclerView
        swipeLeft(list, (0 until list.childCount).map(list::getChildAt).single { "Paket angekommen" in texts(it) })
        idle(2)
        val key = backend.rest.devices.keys.single()
        fun inboxAtTheBackEnd() = backend.rest.handle("GET", "auth/pushnotification/$key", emptyMap(), null)!!.body
        assertEquals(listOf("Brief zugestellt"), ((inboxAtTheBackEnd() as Map<*, *>)["notifications"] as List<*>).map { (it as Map<*, *>)["title"] })
        assertEquals(listOf("Brief zugestellt"), texts(list).filter { it.startsWith("Paket") || it.startsWith("Brief") })

        inbox.binding.notificationsToolbar.menu.performIdentifierAction(R.id.notification_menu_delete, 0)
        idle(2)
        assertEquals(mapOf("notifications" to emptyList<Any>()), inboxAtTheBackEnd())
        // A reload that fails shows the stored list, which the deletion emptied too.
        backend.stop()
        pullToRefresh(inbox.binding.swipeRefresh)
        idle(2)
        assertEquals(emptyList<String>(), texts(list).filter { it.startsWith("Paket") || it.startsWith("Brief") })
    }
}
