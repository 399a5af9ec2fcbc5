package at.post.messaging

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import at.post.app.R
import at.post.strings.PagStr
import at.post.strings.PagStrings
import at.post.strings.pagStr
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.logging.PagLogger

internal class PagMessagingService : FirebaseMessagingService() {
    /**
     * Every notification is posted on this channel; the channel id sent in the message only sets
     * the channel's display name.
     */
    private val channelId: String by lazy {
        baseContext.getString(R.string.default_notification_channel_id)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        PagLogger.logError("Message From: ${remoteMessage.from}", null)

        PagLogger.logError("Message data payload: ${remoteMessage.data}", null)
        PagLogger.logError("Message data notification: ${remoteMessage.notification}", null)

        // support multiple locations for the link
        var deeplink: String? = null

        // The data payload key wins over the notification link, which wins over the click action;
        // the first non-null value is used.
        deeplink = remoteMessage.data["deeplink"]
        if (deeplink == null) {
            deeplink = remoteMessage.notification?.link?.toString()
        }
        if (deeplink == null) {
            deeplink = remoteMessage.notification?.clickAction
        }
        // A localization key is resolved first, and the plain title is the fallback when the key
        // is absent or cannot be resolved.
        val title =
            remoteMessage.notification?.titleLocalizationKey?.let {
                resolveString(
                    it,
                    remoteMessage.notification?.titleLocalizationArgs,
                )
            } ?: remoteMessage.notification?.title
        val message =
            remoteMessage.notification?.bodyLocalizationKey?.let {
                resolveString(
                    it,
                    remoteMessage.notification?.bodyLocalizationArgs,
                )
            } ?: remoteMessage.notification?.body
        val notificationChannelId = remoteMessage.notification?.channelId

        PendingIntent
            .getActivity(
                this,
                0,
                Intent(
                    Intent.ACTION_VIEW,
                ).setPackage("at.post.app")
                    .apply {
                        if (deeplink != null) {
                            val uri = parseDeeplink(deeplink)
                            PagLogger.logError("deeplink: $uri", null)
                            data = uri
                        }
                    },
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
            ).also { pendingIntent ->
                NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.drawable.ic_post_small)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setAutoCancel(true)
                    .setSound(
                        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                    )
                    .setContentIntent(pendingIntent)
                    .run {
                        val name =
                            (notificationChannelId) ?: pagStr(
                                PagStr.NotificationChannelName,
                            )
                        val descriptionText = pagStr(PagStr.NotificationChannelDescription)
                        val importance = NotificationManager.IMPORTANCE_DEFAULT
                        // Creating a channel whose id already exists does not replace it, so a
                        // later name or importance does not change the existing channel.
                        val channel = NotificationChannel(channelId, name, importance).apply {
                            description = descriptionText
                        }
                        val notificationManager: NotificationManager =
                            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        notificationManager.createNotificationChannel(channel)
                        val notificationManager2 =
                            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        // The fixed id 0 means each new message replaces the previous notification
                        // instead of stacking.
                        notificationManager2.notify(
                            0,
                            build(),
                        )
                    }
            }
    }

    override fun onNewToken(token: String) {
        PagLogger.logError("New token received", null)
        // Registration runs only once a network is available, and WorkManager keeps the request
        // across process death.
        WorkManager.getInstance(this)
            .enqueue(
                OneTimeWorkRequestBuilder<PushRegistrationWorker>()
                    .setConstraints(
                        Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED).build(),
                    )
                    .setInputData(
                        workDataOf("token" to token),
                    )
                    .build(),
            )
    }

    fun resolveString(
        messageKey: String?,
        arguments: Array<String>?,
    ): String? {
        // Returning null lets the caller fall back to the plain title or body.
        if (messageKey == null) return null
        return try {
            PagStrings.getString(
                baseContext,
                messageKey,
                true,
                *(arguments ?: arrayOf()),
            )
        } catch (e: Exception) {
            PagLogger.logWarning("Message string key could not be parsed: $messageKey",
                null)
            null
        }
    }

    companion object {

        fun parseDeeplink(link: String): Uri {
            val deeplinkUri =
                buildString {
                    if (!link.startsWith("http")) {
                        append("https://")
                    }
                    if (!link.contains("www.mailcarrier.example")) {
                        append("www.mailcarrier.example")
                    }
                    append(link)
                }
            return Uri.parse(deeplinkUri)
        }
    }
}
