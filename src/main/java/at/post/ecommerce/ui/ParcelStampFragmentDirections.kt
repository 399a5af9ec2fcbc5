/*
 * Builds the navigation actions that leave the parcel stamp screen, each a NavDirections pairing
 * an action id with an argument Bundle. The outer class and the argument-carrying classes are
 * private, so the companion factories are the only way in: callers pass values and hand the result
 * to a NavController. Two actions carry no arguments, two pack Country and DeliveryOption values,
 * and the info dialog carries two optional strings. The Bundle keys written here are the names the
 * receiving screen has to read the values back by.
 */
package at.post.ecommerce.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import at.post.app.R
import at.post.ecommerce.api.model.Country
import at.post.ecommerce.api.model.DeliveryOption
import java.io.Serializable

class ParcelStampFragmentDirections private constructor() {
    /**
     * Carries the countries to pick from plus the current choice, which is null when nothing is
     * chosen yet.
     */
    private class ToCountrySelection(
        public val countries: Array<Country>,
        public val country: Country?
    ) : NavDirections {
        public override val actionId: Int = R.id.toCountrySelection

        public override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The whole array goes in under one key; an empty array is stored as it is.
                result.putParcelableArray("countries", this.countries)
                // The storage call is chosen at run time from Country's class. Parcelable is
                // tested first, so a type implementing both interfaces is stored with
                // putParcelable, and the receiver must read it back the same way. A null country
                // is stored as a null value under the key rather than being left out.
                if (Parcelable::class.java.isAssignableFrom(Country::class.java)) {
                    result.putParcelable("country", this.country as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Country::class.java)) {
                    result.putSerializable("country", this.country as Serializable?)
                } else {
                    throw UnsupportedOperationException(Country::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as ToCountrySelection

            if (this.countries != other.countries) return false
            if (this.country != other.country) return false

            return true
        }

        public override fun hashCode(): Int {
            // Mixes the array by content and the country with the usual factor 31; a null country
            // adds 0, so an array hashing to 7 with no country gives 31 * 7 + 0 = 217.
            var result = this.countries.contentHashCode()
            result = 31 * result + (this.country?.hashCode() ?: 0)
            return result
        }

        public override fun toString(): String = "ToCountrySelection(countries=" +
                "${this.countries.contentToString()}, country=${this.country})"
    }

    /**
     * Same pattern as the country action, holding the shipment options list, the chosen country
     * and the chosen option, both choices nullable.
     */
    private class ToShipmentMethod(
        public val deliverOptions: Array<DeliveryOption>,
        public val country: Country?,
        public val deliverOption: DeliveryOption?
    ) : NavDirections {
        public override val actionId: Int = R.id.toShipmentMethod

        public override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putParcelableArray("deliverOptions", this.deliverOptions)
                if (Parcelable::class.java.isAssignableFrom(Country::class.java)) {
                    result.putParcelable("country", this.country as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Country::class.java)) {
                    result.putSerializable("country", this.country as Serializable?)
                } else {
                    throw UnsupportedOperationException(Country::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The option is stored by the same Parcelable-before-Serializable test as the
                // country, under its own key.
                if (Parcelable::class.java.isAssignableFrom(DeliveryOption::class.java)) {
                    result.putParcelable("deliverOption", this.deliverOption as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(DeliveryOption::class.java)) {
                    result.putSerializable("deliverOption", this.deliverOption as Serializable?)
                } else {
                    throw UnsupportedOperationException(DeliveryOption::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as ToShipmentMethod

            if (this.deliverOptions != other.deliverOptions) return false
            if (this.country != other.country) return false
            if (this.deliverOption != other.deliverOption) return false

            return true
        }

        public override fun hashCode(): Int {
            // Folds the three fields left to right, so the result is (31 * arrayHash +
            // countryHash) * 31 + optionHash, with 0 for each null.
            var result = this.deliverOptions.contentHashCode()
            result = 31 * result + (this.country?.hashCode() ?: 0)
            result = 31 * result + (this.deliverOption?.hashCode() ?: 0)
            return result
        }

        public override fun toString(): String = "ToShipmentMethod(" +
                "deliverOptions=${this.deliverOptions.contentToString()}, " +
                "country=${this.country}, deliverOption=${this.deliverOption})"
    }

    /**
     * As a data class it takes equals, hashCode and toString from the two strings; a null title or
     * text goes into the Bundle as a null string.
     */
    private data class ToParcelstampInfoDialog(
        public val title: String?,
        public val infoText: String?
    ) : NavDirections {
        public override val actionId: Int = R.id.to_parcelstamp_info_dialog

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("infoText", this.infoText)
                return result
            }
    }

    public companion object {
        /**
         * Action-only directions carry just the id and an empty argument Bundle.
         */
        public fun toDetermineSize(): NavDirections = ActionOnlyNavDirections(R.id.toDetermineSize)

        public fun toSenderRecipient(): NavDirections = ActionOnlyNavDirections(R.id.toSenderRecipient)

        public fun toCountrySelection(countries: Array<Country>, country: Country?): NavDirections =
                ToCountrySelection(countries, country)

        public fun toShipmentMethod(
            deliverOptions: Array<DeliveryOption>,
            country: Country?,
            deliverOption: DeliveryOption?
        ): NavDirections = ToShipmentMethod(deliverOptions, country, deliverOption)

        public fun toParcelstampInfoDialog(title: String?, infoText: String?): NavDirections =
                ToParcelstampInfoDialog(title, infoText)
    }
}
