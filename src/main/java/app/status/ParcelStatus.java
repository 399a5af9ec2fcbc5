/*
 * Parcel states as twenty enum constants, plus one static alias for each constant except UNKNOWN.
 */
package app.status;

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
     * UNKNOWN is the one constant that no alias points to.
     */
    UNKNOWN;

    // The names under which the shipment timeline (UiShipmentEvent) knows the states.
    public static final ParcelStatus SHIPMENT_ANNOUNCED = AVISO;
    /**
     * Aliases are plain static fields holding the same instances, so SHIPMENT_ANNOUNCED == AVISO
     * is true, values() still returns twenty entries, name() gives "AVISO", and
     * valueOf("SHIPMENT_ANNOUNCED") throws IllegalArgumentException.
     */
    public static final ParcelStatus ALLESPOST_HAS_SHIPMENT = ALLES_POST;
    public static final ParcelStatus HANDED_OVER_TO_POST = DELIVERY_HAND_OVER;
    public static final ParcelStatus SHIPMENT_DELAYED = DELIVERY_DELAYED;
    public static final ParcelStatus SHIPMENT_TAKEN_OVER = IN_DISTRIBUTION;
    public static final ParcelStatus SHIPMENT_ON_HOLD = DELIVERY_INTERRUPTED;
    /**
     * Alias and target names differ here: IN_PROCESS_OF_DISTRIBUTION resolves to
     * DELIVERY_IN_CUSTOMS, not IN_DISTRIBUTION, so go by the right-hand constant.
     */
    public static final ParcelStatus IN_PROCESS_OF_DISTRIBUTION = DELIVERY_IN_CUSTOMS;
    public static final ParcelStatus IN_PROCESS_OF_DELIVERY = IN_DELIVERY;
    public static final ParcelStatus READY_FOR_PICKUP_AT_BRANCH = READY_FOR_PICK_UP;
    public static final ParcelStatus READY_FOR_PICKUP_AT_PAM = READY_FOR_PICK_UP_STATION;
    public static final ParcelStatus READY_FOR_PICKUP_AT_PAKETPUNKT = READY_FOR_PICK_UP_POINT;
    public static final ParcelStatus READY_FOR_PICKUP_AT_PACKSTATION = READY_FOR_PICK_UP_PEB;
    public static final ParcelStatus E_NOTIFICATION = NOTIFIED;
    /**
     * DELIVERED_TO_CONSIGNEE_ADDRESS is DELIVERY_PARKED, a separate state from DELIVERED, which
     * DELIVERED_TO_CONSIGNEE points to.
     */
    public static final ParcelStatus DELIVERED_TO_CONSIGNEE_ADDRESS = DELIVERY_PARKED;
    public static final ParcelStatus CONSIGNEE_NOT_AVAILABLE = NOT_REACHABLE;
    public static final ParcelStatus DELIVERED_TO_CONSIGNEE = DELIVERED;
    public static final ParcelStatus ITEM_IS_ON_ITS_WAY_BACK_TO_SENDER = DELIVERY_IN_RETURN;
    public static final ParcelStatus ALLESPOST_HAS_SHIPMENT_INFORMED = PENDING_INFORMATION;
    public static final ParcelStatus INFORMATION_TO_BE_TRANSMITTED_TO_POST = PARCEL_STAMP;
}
