/*
 * Holds a company's identifiers, contact details and address as one value that Moshi can read and
 * write and that can be put in a Parcel. Every property is nullable and defaults to null, so any
 * subset may be given.
 */
package at.post.user.api.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class CompanyData(
    val companyName: String? = null,
    val companySsoId: Int? = null,
    val contactSsoId: Int? = null,
    val crmId: String? = null,
    val customerSsoId: Int? = null,
    val emailAddress: String? = null,
    val legalFormId: Int? = null,
    val mainAddress: Address? = null,
    val mobile: Phone? = null,
    val organizationNumber: String? = null,
    val phone: Phone? = null,
    val sapDebitor: String? = null,
    val uid: String? = null
) : Parcelable
