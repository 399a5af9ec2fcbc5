/*
 * Handles Firebase Cloud Messaging events. Each new registration token is sent to the backend
 * together with the current login state. Each incoming message that carries data is shown as a
 * notification that opens MainActivity, optionally at a deep-link URL. The service is its own
 * LifecycleOwner so the token upload can run in lifecycleScope. The registry is created in
 * onCreate, which must run before getLifecycle or any launch, and lifecycleScope cancels its
 * coroutines once onDestroy marks the state DESTROYED. All notifications use one channel ID and
 * one notification ID.
 */
package at.post.app.messaging

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import at.post.app.MainActivity
import at.post.app.R
import at.post.authentication.AuthenticationHandler
import at.post.core.log.Logger
import at.post.messaging.PushHandler
import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PagMessagingService : BaseMessagingService(), LifecycleOwner {

    @Inject
    lateinit var pushHandler: PushHandler

    @Inject
    lateinit var authenticationHandler: AuthenticationHandler

    /**
     * Private members
     */
    private lateinit var lifecycleRegistry: LifecycleRegistry

    /**
     * Override base lifecycle methods
     */
    public override fun getLifecycle(): LifecycleRegistry {
        return lifecycleRegistry
    }

    override fun onCreate() {
        super.onCreate()
        lifecycleRegistry = LifecycleRegistry(this)
        lifecycleRegistry.markState(Lifecycle.State.CREATED)
    }

    override fun onDestroy() {
        lifecycleRegistry.markState(Lifecycle.State.DESTROYED)
        super.onDestroy()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        Logger.log("From: ${remoteMessage.from}")
        Logger.log("Message data payload: ${remoteMessage.data}")

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            // A notification is shown only when the data map is not empty. A message with only a
            // notification payload is logged below but not displayed.
            val deepLink = remoteMessage.data["deeplink"]
            val notification = remoteMessage.notification
            showNotification(
                notification?.title,
                notification?.body,
                notification?.channelId,
                deepLink
            )
        }

        // Check if message contains a notification payload.
        remoteMessage.notification?.let {
            Logger.log("Message Notification Body: ${it.body}")
        }
    }

    override fun onNewToken(token: String) {
        Logger.log("fcm - onNewToken: $token")
        sendRegistrationToServer(token)
    }

    private fun sendRegistrationToServer(token: String): Job {
        // onNewToken does not wait for the returned Job; if the service is destroyed before the
        // upload finishes, the lifecycle scope cancels it.
        return lifecycleScope.launch { pushHandler.sendToken(token, authenticationHandler.isLoggedIn()) }
    }

    private fun showNotification(
        title: String?,
        body: String?,
        channelName: String?,
        deepLink: String?
    ) {
        val intent = Intent(this, MainActivity::class.java).apply {
            action = Intent.ACTION_VIEW
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            if (deepLink != null) {
                val stringBuilder = StringBuilder()
                if (!deepLink.startsWith("https") && !deepLink.startsWith("http")) {
                    stringBuilder.append("https://")
                }
                if (!deepLink.contains("post.at")) {
                    stringBuilder.append("post.at")
                }
                Logger.log("deeplink: $deepLink")

                data = Uri.parse("$stringBuilder$deepLink")
            }
        }
        val pendingIntent: PendingIntent =
            PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_post_small)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        // The channel is created, or updated if it already exists, on every notification. A
        // channel id from the message becomes the channel's visible name, while the ID stays
        // CHANNEL_ID.
        createNotificationChannel(channelName)

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // The fixed ID 0 makes each new notification replace the one shown before it.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())
    }

    private fun createNotificationChannel(channelName: String?) {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Falls back to the localized default name when the message supplies no channel name.
            val name = channelName ?: getString(R.string.notification_channel_name)
            val descriptionText = getString(R.string.notification_channel_description)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(CHANNEL_ID, name, importance).apply {
                description = descriptionText
            }
            // Register the channel with the system
            val notificationManager: NotificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Private companion object with channel id
     */
    private companion object {
        /**
         * Notification channel ID
         */
        private const val CHANNEL_ID = "post_app_notifications"
    }
}
