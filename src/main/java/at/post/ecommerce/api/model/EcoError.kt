/*
 * Models one error entry that Moshi can read from JSON and Android can pass as a Parcel, and turns
 * it into text to show the user.
 */
package at.post.ecommerce.api.model

import android.content.Context
import android.os.Parcelable
import at.post.strings.PagStr
import at.post.strings.PagStrings
import at.post.strings.pagStr
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class EcoError(
    val message: String? = null,
    val stringKey: String? = null,
    val code: String? = null,
    val lineItemId:String?=null
) : Parcelable {
    fun resolveMessage(context: Context, defaultError: PagStr): String =
        stringKey?.let {
            PagStrings.getString(context, it)
        } ?: context.pagStr(defaultError)
}
