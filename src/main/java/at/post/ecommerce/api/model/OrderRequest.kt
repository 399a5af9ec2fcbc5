/*
 * Holds an order request's address and collection data, both nullable, which Moshi maps to JSON
 * and Parcelize lets Android pass between components.
 */
package at.post.ecommerce.api.model

import android.os.Parcelable
import androidx.annotation.Keep
import at.post.shared.model.EcoAddress
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class OrderRequest(
    val address: EcoAddress?,
    val collectionData: CollectionData?
) : Parcelable
