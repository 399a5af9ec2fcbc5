/*
 * Holds the list of active collection service items; a missing list defaults to empty, and the
 * object can be parcelled.
 */
package at.post.ecommerce.api.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class MyActiveCollectionServices(
    val activeCollectionServices: List<ActiveCollectionServiceItem> = emptyList()
) : Parcelable
