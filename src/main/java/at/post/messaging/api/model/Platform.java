/*
 * Client platforms IOS, ANDROID and HUAWEI, mapped to JSON by name.
 */
package at.post.messaging.api.model;

import androidx.annotation.Keep;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
@Keep
public enum Platform {
    IOS,
    ANDROID,
    HUAWEI
}
