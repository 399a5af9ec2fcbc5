/*
 * Creates PagMessagingService through Robolectric and checks both how parseDeeplink completes a
 * link and the notification that onMessageReceived posts for a message.
 */
package at.post.messaging

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PagMessagingServiceTest {

    /**
     * Built and created through Robolectric, so the service has a context and system services such
     * as the notification manager.
     */
    private val service = Robolectric.buildService(PagMessagingService::class.java).create().get()

    /**
     * single() fails when no notification, or more than one, has been posted.
     */
    private fun postedNotification() =
        shadowOf(service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()

    @Test
    fun deepLinksAreCompletedToTheWebsite() {
        // A bare path gets the https scheme and the site's host, a host without a scheme gets
        // https, and an explicit http scheme is kept.
        assertEquals("https://www.mailcarrier.example/sendungsverfolgung", PagMessagingService.parseDeeplink("/sendungsverfolgung").toString())
        assertEquals("https://www.mailcarrier.example/track", PagMessagingService.parseDeeplink("www.mailcarrier.example/track").toString())
        assertEquals("http://www.mailcarrier.example/track", PagMessagingService.parseDeeplink("http://www.mailcarrier.example/track").toString())
    }

    @Test
    fun messageIsShownWithItsTextsAndOpensItsDeepLink() {
        service.onMessageReceived(
            RemoteMessage(
                Bundle().apply {
                    // The gcm.n.* keys are Firebase's notification payload fields, with "gcm.n.e"
                    // set to "1" marking the message as carrying a notification; "deeplink" sits
                    // in the data payload.
                    putString("gcm.n.e", "1")
                    putString("gcm.n.title", "Parcel on its way")
                    putString("gcm.n.body", "Arrives tomorrow")
                    putString("gcm.n.link", "https://www.mailcarrier.example/notlinked")
                    putString("deeplink", "/sendungsverfolgung")
                },
            ),
        )

        // The notification's content intent carries "/sendungsverfolgung" completed in the same
        // way as in parseDeeplink.
        val notification = postedNotification()
        val shadow = shadowOf(notification)
        assertEquals("Parcel on its way", shadow.contentTitle)
        assertEquals("Arrives tomorrow", shadow.contentText)
        // the data payload's link wins over the notification's own link
        assertEquals(
            "https://www.mailcarrier.example/sendungsverfolgung",
            shadowOf(notification.contentIntent).savedIntent.dataString,
        )
    }
}
