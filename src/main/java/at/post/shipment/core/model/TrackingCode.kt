/*
 * Maps a small set of tracking codes onto the same ReasonCodeType groups that ReasonCode uses,
 * working out the group anew on each read of type.
 */
package at.post.shipment.core.model

import androidx.annotation.Keep

@Keep
enum class TrackingCode {

    AV,
    AN,
    RU,
    IV,
    IZ,
    EB,
    RE,
    ZU,
    UNKNOWN,
    ;

    /**
     * Every constant except UNKNOWN has its own branch, so only UNKNOWN reaches the else branch;
     * toString() returns the plain name.
     */
    val type: ReasonCodeType
        get() = when (this) {
            AV -> ReasonCodeType.AVISO
            AN -> ReasonCodeType.DELIVERY_HAND_OVER
            RU -> ReasonCodeType.DELIVERY_INTERRUPTED
            IV -> ReasonCodeType.IN_DISTRIBUTION
            IZ -> ReasonCodeType.IN_DELIVERY
            EB -> ReasonCodeType.READY_FOR_PICK_UP
            RE -> ReasonCodeType.DELIVERY_IN_RETURN
            ZU -> ReasonCodeType.DELIVERED
            else -> ReasonCodeType.UNKNOWN
        }

    override fun toString(): String {
        return name
    }
}
