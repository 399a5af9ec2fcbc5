/*
 * Request body holding an optional context token and an optional list of ids. It converts to JSON
 * through a generated adapter and travels between Android components as a Parcelable.
 */
package at.post.ecommerce.api.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class DeleteLineItemRequest(
    val contextToken: String? = null,
    val ids: List<String>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel: the token string first, then
     * the id list.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(contextToken)
        out.writeStringList(ids)
    }

    class DeleteLineItemRequestCreator : Parcelable.Creator<DeleteLineItemRequest> {
        override fun createFromParcel(parcel: Parcel): DeleteLineItemRequest {
            return DeleteLineItemRequest(parcel.readString(), parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<DeleteLineItemRequest?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * CREATOR is the static field that Android looks up to rebuild instances from a Parcel.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeleteLineItemRequest> = DeleteLineItemRequestCreator()
    }
}
