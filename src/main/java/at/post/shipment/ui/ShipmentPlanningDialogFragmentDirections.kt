/*
 * Builds the navigation actions that leave the shipment planning dialog, each pairing an action id
 * with a Bundle of its arguments. Callers go through the companion factories, which return the
 * NavDirections interface and keep the four private data classes hidden; the class itself cannot
 * be instantiated. Two actions carry only the shipment, and the other two carry the shipment plus
 * the possible redirections. Each arguments getter builds a fresh Bundle on every access and
 * prefers Parcelable over Serializable for each value.
 */
package at.post.shipment.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import at.post.app.R
import at.post.shipment.api.model.PossibleRedirections
import at.post.shipment.api.model.Shipment
import java.io.Serializable

class ShipmentPlanningDialogFragmentDirections private constructor() {
    /**
     * equals and hashCode come from shipment alone, since actionId is declared in the body rather
     * than in the constructor.
     */
    private data class ToShipmentRedirectPlace(
        val shipment: Shipment
    ) : NavDirections {
        override val actionId: Int = R.id.to_shipment_redirect_place

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Shipment::class.java)) {
                    // Parcelable wins when a type is both, so the value is written with
                    // putParcelable; the reading side in
                    // ShipmentRedirectBranchSelectionFragmentArgs uses bundle.get, which accepts
                    // either form.
                    result.putParcelable("shipment", this.shipment as Parcelable)
                } else {
                    // Only types that are neither Parcelable nor Serializable reach this throw,
                    // and it happens when arguments is read, not when the direction is created.
                    if (!Serializable::class.java.isAssignableFrom(Shipment::class.java)) {
                        throw UnsupportedOperationException("${Shipment::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }

                    result.putSerializable("shipment", this.shipment as Serializable)
                }

                return result
            }
    }

    /**
     * Same shape as the place action, differing only in action id; the shipment is stored under
     * the same key.
     */
    private data class ToShipmentRedirectNeighbor(
        val shipment: Shipment
    ) : NavDirections {
        override val actionId: Int = R.id.to_shipment_redirect_neighbor

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Shipment::class.java)) {
                    result.putParcelable("shipment", this.shipment as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(Shipment::class.java)) {
                        throw UnsupportedOperationException("${Shipment::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }

                    result.putSerializable("shipment", this.shipment as Serializable)
                }

                return result
            }
    }

    /**
     * Writes shipment and possibleRedirections under the exact keys that
     * ShipmentRedirectBranchSelectionFragmentArgs.fromBundle requires, so the two must stay in
     * step; dropping either key makes that reader throw IllegalArgumentException.
     */
    private data class ToShipmentRedirectBranchSelection(
        val shipment: Shipment,

        val possibleRedirections: PossibleRedirections
    ) : NavDirections {
        override val actionId: Int = R.id.to_shipment_redirect_branch_selection

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Shipment::class.java)) {
                    result.putParcelable("shipment", this.shipment as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(Shipment::class.java)) {
                        throw UnsupportedOperationException("${Shipment::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }

                    result.putSerializable("shipment", this.shipment as Serializable)
                }

                // possibleRedirections is non-null in this class, so the target reader's null
                // check never fires for values written here.
                if (Parcelable::class.java.isAssignableFrom(PossibleRedirections::class.java)) {
                    result.putParcelable("possibleRedirections",
                        this.possibleRedirections as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(PossibleRedirections::class.java)) {
                        throw UnsupportedOperationException("${PossibleRedirections::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }

                    result.putSerializable("possibleRedirections",
                        this.possibleRedirections as Serializable)
                }

                return result
            }
    }

    /**
     * Carries the same two values under the same keys as the branch selection action; only the
     * action id differs.
     */
    private data class ToShipmentRedirectDate(
        val shipment: Shipment,

        val possibleRedirections: PossibleRedirections
    ) : NavDirections {
        override val actionId: Int = R.id.to_shipment_redirect_date

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Shipment::class.java)) {
                    result.putParcelable("shipment", this.shipment as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(Shipment::class.java)) {
                        throw UnsupportedOperationException("${Shipment::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }

                    result.putSerializable("shipment", this.shipment as Serializable)
                }

                if (Parcelable::class.java.isAssignableFrom(PossibleRedirections::class.java)) {
                    result.putParcelable("possibleRedirections",
                        this.possibleRedirections as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(PossibleRedirections::class.java)) {
                        throw UnsupportedOperationException("${PossibleRedirections::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }

                    result.putSerializable("possibleRedirections",
                        this.possibleRedirections as Serializable)
                }

                return result
            }
    }

    companion object {
        /**
         * The factory signatures fix which values each destination receives: the place and
         * neighbor actions take no redirections, while the branch selection and date actions
         * require them non-null.
         */
        fun toShipmentRedirectPlace(shipment: Shipment): NavDirections = ToShipmentRedirectPlace(shipment)

        fun toShipmentRedirectNeighbor(shipment: Shipment): NavDirections =
            ToShipmentRedirectNeighbor(shipment)

        fun toShipmentRedirectBranchSelection(
            shipment: Shipment,
            possibleRedirections: PossibleRedirections
        ): NavDirections = ToShipmentRedirectBranchSelection(shipment, possibleRedirections)

        fun toShipmentRedirectDate(
            shipment: Shipment,
            possibleRedirections: PossibleRedirections
        ): NavDirections = ToShipmentRedirectDate(shipment, possibleRedirections)
    }
}
