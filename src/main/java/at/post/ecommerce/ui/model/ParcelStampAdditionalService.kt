/*
 * Holds two optional parcel stamp services, each with an ID, a selected flag and a price, and
 * turns the selections and email into an AdditionalServicesRequest.
 */
package at.post.ecommerce.ui.model

import android.os.Parcelable
import androidx.annotation.Keep
import at.post.ecommerce.api.model.AdditionalServicesRequest
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class ParcelStampAdditionalService(
		var personalDeliveryId: String = "",
		var personalDelivery: Boolean = false,
		var personalDeliveryPrice: Double = 0.0,
		var emailTrackingId: String = "",
		var emailTracking: Boolean = false,
		var email: String?,
		var emailTrackingPrice: Double = 0.0,
) : Parcelable {
	
	/**
	 * Recomputed on each read and left out of the parcel. If both are selected the list is
	 * [personalDeliveryId, emailTrackingId]; if neither is, it is empty.
	 */
	@IgnoredOnParcel
	private val optionList: List<String>
		get() {
			val options = mutableListOf<String>()
			if (personalDelivery) options.add(personalDeliveryId)
			if (emailTracking) options.add(emailTrackingId)
			return options
		}
	
	fun toAdditionalServicesRequest(): AdditionalServicesRequest {
		// A null email is sent as an empty string.
		return AdditionalServicesRequest(email ?: "", personalDelivery, optionList)
	}
}
