package app.status;

/**
 * Parcel states. The ordinal follows declaration order, so inserting constants changes the
 * ordinals of those after them.
 */
public enum ParcelStatus {
    AVISO,

    ALLES_POST,

    DELIVERY_HAND_OVER,

    DELIVERY_DELAYED,

    IN_DISTRIBUTION,

    DELIVERY_INTERRUPTED,

    DELIVERY_IN_CUSTOMS,

    IN_DELIVERY,

    READY_FOR_PICK_UP,

    READY_FOR_PICK_UP_STATION,

    READY_FOR_PICK_UP_POINT,

    READY_FOR_PICK_UP_PEB,

    NOTIFIED,

    DELIVERY_PARKED,

    NOT_REACHABLE,

    DELIVERED,

    DELIVERY_IN_RETURN,

    PENDING_INFORMATION,

    PARCEL_STAMP,

    /**
     * Last constant.
     */
    UNKNOWN
}
