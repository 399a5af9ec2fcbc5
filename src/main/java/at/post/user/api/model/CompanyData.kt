package at.post.user.api.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass

/**
 * Provides model for CompanyData
 *
 * @param companyName Company name
 * @param companySsoId Company SSO ID
 * @param contactSsoId Contact SSO ID
 * @param crmId CRM ID
 * @param customerSsoId Customer SSO ID
 * @param emailAddress Email address
 * @param legalFormId Legal form ID
 * @param mainAddress Main address.
 * @param mobile Mobile Phone.
 * @param organizationNumber Organization number
 * @param phone Phone.
 * @param sapDebitor SAP debitor ID
 * @param uid UID
 */
@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class CompanyData (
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
