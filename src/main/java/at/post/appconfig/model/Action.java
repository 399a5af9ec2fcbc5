/*
 * Three action kinds for JSON via Moshi; @Keep preserves the constant names.
 */
package at.post.appconfig.model;

import androidx.annotation.Keep;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
@Keep
public enum Action {

    NATIVE,

    LINK,

    PHONE
}
