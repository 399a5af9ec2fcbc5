/*
 * Token kinds APN, FCM and HMS, mapped to JSON by constant name.
 */
package at.post.messaging.api.model;

import androidx.annotation.Keep;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
@Keep
public enum TokenType {
    APN,
    FCM,
    HMS
}
