/*
 * Link kinds read from JSON through Moshi; the single WEBLINK constant carries the wire string
 * "WebLink", returned by getValue.
 */
package at.post.home.api.model;

import androidx.annotation.Keep;

import com.squareup.moshi.JsonClass;

import org.jetbrains.annotations.NotNull;

@Keep
@JsonClass(generateAdapter = false)
public enum LinkType {
    WEBLINK("WebLink");

    @NotNull
    private final String value;

    private LinkType(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
