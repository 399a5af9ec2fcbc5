/*
 * Two kinds, INFO and MAINTENANCE, read from JSON by constant name.
 */
package at.post.maintenance.config.model;

import androidx.annotation.Keep;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
@Keep
public enum MaintenanceType {
    INFO,
    MAINTENANCE
}
