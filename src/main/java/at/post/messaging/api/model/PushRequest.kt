/*
 * Holds a push-token registration serialized by the Moshi-generated adapter. Only pushToken and
 * deviceIdentifier lack defaults; the rest default to enum ordinals, German, a fixed client id and
 * Build values read at construction.
 */
package at.post.messaging.api.model

import android.os.Build
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = true)
@Keep
data class PushRequest(
    val pushToken: String?,
    val deviceIdentifier: String?,
    val platform: Int = Platform.ANDROID.ordinal,
    val pushTokenType: Int = TokenType.FCM.ordinal,
    val language: String = Locale.GERMAN.language,
    val client: String = "at.post.app",
    val hardwareModelInformation: String = "${Build.MANUFACTURER}_${Build.MODEL}",
    val osVersion: String = Build.VERSION.SDK_INT.toString(),
    val developmentDevice: Boolean = true,
    val pushEnabled: Boolean = true
)
