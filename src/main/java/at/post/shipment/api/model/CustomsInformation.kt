/*
 * Holds two customs flags for a shipment and converts them to and from the auth and list generated
 * models. It also has a copy constructor from its own type. As a Parcelable it writes each Boolean
 * as an int, 1 or 0. The private creator reads them back in the same order and treats any nonzero
 * int as true.
 */
package at.post.shipment.api.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import at.post.shipment.apollo.auth.AuthEventModels
import at.post.shipment.apollo.auth.ListEventModels
import at.post.shipment.apollo.public_.event

@Keep
data class CustomsInformation(
    val customsDocumentAvailable: Boolean,
    val userDocumentNeeded: Boolean
) : Parcelable {

    constructor(customsInformation: AuthEventModels.CustomsInformation) : this(
        customsDocumentAvailable = customsInformation.customsDocumentAvailable,
        userDocumentNeeded = customsInformation.userDocumentNeeded
    )

    constructor(customsInformation: ListEventModels.CustomsInformation) : this(
        customsDocumentAvailable = customsInformation.customsDocumentAvailable,
        userDocumentNeeded = customsInformation.userDocumentNeeded
    )

    constructor(customsInformation: at.post.shipment.api.model.CustomsInformation) : this(
        customsDocumentAvailable = customsInformation.customsDocumentAvailable,
        userDocumentNeeded = customsInformation.userDocumentNeeded
    )

    fun toAuth(): AuthEventModels.CustomsInformation = AuthEventModels.CustomsInformation(
        customsDocumentAvailable = customsDocumentAvailable,
        userDocumentNeeded = userDocumentNeeded
    )

    fun toList(): ListEventModels.CustomsInformation = ListEventModels.CustomsInformation(
        customsDocumentAvailable = customsDocumentAvailable,
        userDocumentNeeded = userDocumentNeeded
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Order matters here: customsDocumentAvailable comes first, then userDocumentNeeded.
        // Changing the order on only one side would swap the two flags on read.
        parcel.writeInt(if (customsDocumentAvailable) 1 else 0)
        parcel.writeInt(if (userDocumentNeeded) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CustomsInformation> = CustomsInformationCreator()
    }
}

private class CustomsInformationCreator : Parcelable.Creator<CustomsInformation> {
    override fun createFromParcel(parcel: Parcel): CustomsInformation {
        // Each readInt() takes the next int, so the argument order must match writeToParcel. For
        // example, ints 0 then 1 give customsDocumentAvailable false and userDocumentNeeded true.
        return CustomsInformation(
            customsDocumentAvailable = parcel.readInt() != 0,
            userDocumentNeeded = parcel.readInt() != 0
        )
    }

    override fun newArray(size: Int): Array<CustomsInformation?> {
        return arrayOfNulls(size)
    }
}
