/*
 * Bundles eight on/off feature switches and lets them cross Android Parcels. writeToParcel stores
 * each flag as int 1 or 0 in declaration order, and CREATOR reads the eight ints back positionally
 * in that same order, so adding or reordering a property needs matching edits in both places or
 * values shift into the wrong flags.
 */
package at.post.appconfig.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FeatureFlags(
        val ixrerex: Boolean = false,
        val idAustriaNative: Boolean = false,
        val idAustriaWeb: Boolean = false,
        val idAustriaWebView: Boolean = false,
        val appRatingDialog: Boolean = false,
        val collectionServiceV1: Boolean = true,
        val parcelStamp: Boolean = true,
        val orderDetailsNative: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(if (ixrerex) 1 else 0)
            writeInt(if (idAustriaNative) 1 else 0)
            writeInt(if (idAustriaWeb) 1 else 0)
            writeInt(if (idAustriaWebView) 1 else 0)
            writeInt(if (appRatingDialog) 1 else 0)
            writeInt(if (collectionServiceV1) 1 else 0)
            writeInt(if (parcelStamp) 1 else 0)
            writeInt(if (orderDetailsNative) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FeatureFlags> {
            // Arguments are positional, so the constructor defaults are never applied here; any
            // nonzero int reads as true, e.g. a stored 1 for ixrerex yields true.
            override fun createFromParcel(source: Parcel) = FeatureFlags(
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<FeatureFlags>(size)
        }
    }
}
