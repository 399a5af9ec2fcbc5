/*
 * Builds the three navigation actions leaving the recipient address screen: a phone dialog with no
 * arguments, a location search that carries the possible redirections, and an info dialog with an
 * optional title and text. Callers reach them only through the companion factories and pass the
 * result to a NavController, which reads actionId and arguments.
 */
package at.post.ecommerce.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import at.post.app.R
import at.post.shipment.api.model.PossibleRedirections
import java.io.Serializable

class ParcelStampRecipientAddressFragmentDirections private constructor() {
    /**
     * The redirections value is required, so unlike the optional arguments elsewhere it is cast
     * without a nullable type.
     */
    private class ToLocationSearch(
        public val possibleRedirections: PossibleRedirections
    ) : NavDirections {
        public override val actionId: Int = R.id.to_location_search

        public override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Parcelable is checked before Serializable, so a type that is both goes in with
                // putParcelable under the "possibleRedirections" key; a type that is neither fails
                // only when arguments is read, not when the action is built.
                if (Parcelable::class.java.isAssignableFrom(PossibleRedirections::class.java)) {
                    result.putParcelable("possibleRedirections",
                            this.possibleRedirections as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PossibleRedirections::class.java)) {
                    result.putSerializable("possibleRedirections",
                            this.possibleRedirections as Serializable)
                } else {
                    throw UnsupportedOperationException(PossibleRedirections::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as ToLocationSearch

            if (this.possibleRedirections != other.possibleRedirections) return false

            return true
        }

        /**
         * Uses only the single field, matching equals, which compares just that field.
         */
        public override fun hashCode(): Int = this.possibleRedirections.hashCode()

        public override fun toString(): String = "ToLocationSearch(possibleRedirections=" +
                "${this.possibleRedirections})"
    }

    /**
     * Equality, hashing and toString come from the data class over title and infoText; nulls go
     * into the Bundle as null strings.
     */
    private data class ToMoreInfoDialog(
        public val title: String?,
        public val infoText: String?,
    ) : NavDirections {
        public override val actionId: Int = R.id.to_more_info_dialog

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("infoText", this.infoText)
                return result
            }
    }

    public companion object {
        public fun toPhoneDialog(): NavDirections = ActionOnlyNavDirections(R.id.to_phone_dialog)

        public fun toLocationSearch(possibleRedirections: PossibleRedirections): NavDirections =
                ToLocationSearch(possibleRedirections)

        public fun toMoreInfoDialog(title: String?, infoText: String?): NavDirections =
                ToMoreInfoDialog(title, infoText)
    }
}
