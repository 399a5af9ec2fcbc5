package at.post.strings

import android.content.Context

/**
 * Each subclass pairs a string key with an Android string resource id; params are the format
 * arguments a subclass carries, and the objects below pass none. The snr flag is passed as true by
 * every object shown, so no path depending on false is visible here.
 */
sealed class PagStr(private val key: String, private val resId: Int, private val snr: Boolean,
                    private vararg val params: Any) {
  /**
   * Every accessor takes a nullable Context and forwards to get with the matching subclass, so
   * callers in Java can reach each string as a static method without naming the sealed subclasses.
   */
  companion object {

        /**
         * JvmStatic makes these companion members real static methods on PagStr for Java callers;
         * removing it would force Java code to go through PagStr.Companion.
         */
        @JvmStatic
        fun shipmentCustomsDownloadActionText(context: Context?) = get(ShipmentCustomsDownloadActionText, context)

        @JvmStatic
        fun shipmentCustomsUploadActionText(context: Context?) = get(ShipmentCustomsUploadActionText, context)

        @JvmStatic
        fun shipmentCustomsUploadWarningText(context: Context?) = get(ShipmentCustomsUploadWarningText, context)

        @JvmStatic
        fun shipmentCustomsUploadWarningTitle(context: Context?) = get(ShipmentCustomsUploadWarningTitle, context)

        @JvmStatic
        fun shipmentDateSaveError(context: Context?) = get(ShipmentDateSaveError, context)

        @JvmStatic
        fun shipmentDateSaved(context: Context?) = get(ShipmentDateSaved, context)

        @JvmStatic
        fun shipmentDefaultDeliveryTitle(context: Context?) = get(ShipmentDefaultDeliveryTitle, context)

        @JvmStatic
        fun shipmentDelayed(context: Context?) = get(ShipmentDelayed, context)

        @JvmStatic
        fun shipmentDelete(context: Context?) = get(ShipmentDelete, context)

        @JvmStatic
        fun shipmentDeleteError(context: Context?) = get(ShipmentDeleteError, context)

        @JvmStatic
        fun shipmentDeleteProgress(context: Context?) = get(ShipmentDeleteProgress, context)

        @JvmStatic
        fun shipmentDeleteSuccess(context: Context?) = get(ShipmentDeleteSuccess, context)

        @JvmStatic
        fun shipmentDelivered(context: Context?) = get(ShipmentDelivered, context)

        @JvmStatic
        fun shipmentDeliveryAtAddressTitle(context: Context?) = get(ShipmentDeliveryAtAddressTitle, context)

        @JvmStatic
        fun shipmentDeliveryDateUnknown(context: Context?) = get(ShipmentDeliveryDateUnknown, context)

        @JvmStatic
        fun shipmentDeliveryInCustoms(context: Context?) = get(ShipmentDeliveryInCustoms, context)

        @JvmStatic
        fun shipmentDesiredDate(context: Context?) = get(ShipmentDesiredDate, context)

        @JvmStatic
        fun shipmentDesiredNeighbour(context: Context?) = get(ShipmentDesiredNeighbour, context)

        @JvmStatic
        fun shipmentDesiredPlace(context: Context?) = get(ShipmentDesiredPlace, context)

        @JvmStatic
        fun shipmentDetailEventsTitle(context: Context?) = get(ShipmentDetailEventsTitle, context)

        @JvmStatic
        fun shipmentDetailTitle(context: Context?) = get(ShipmentDetailTitle, context)

        @JvmStatic
        fun shipmentDisplayMoreOptions(context: Context?) = get(ShipmentDisplayMoreOptions, context)

        @JvmStatic
        fun shipmentDropOff(context: Context?) = get(ShipmentDropOff, context)

        @JvmStatic
        fun shipmentEditName(context: Context?) = get(ShipmentEditName, context)

        @JvmStatic
        fun shipmentEditNameError(context: Context?) = get(ShipmentEditNameError, context)

        @JvmStatic
        fun shipmentEditNameSuccess(context: Context?) = get(ShipmentEditNameSuccess, context)

        @JvmStatic
        fun shipmentEmptyShipments(context: Context?) = get(ShipmentEmptyShipments, context)

        @JvmStatic
        fun shipmentEmptyShipmentsFilter(context: Context?) = get(ShipmentEmptyShipmentsFilter, context)

        @JvmStatic
        fun shipmentErrorNotFound(context: Context?) = get(ShipmentErrorNotFound, context)

        /**
         * This accessor builds a new ShipmentEventPostalCode instance per call because the postal
         * code is a per-call format argument, unlike the parameterless strings, which reuse a
         * single object.
         */
        @JvmStatic
        fun shipmentEventPostalCode(context: Context?, postalCode: String) = get(ShipmentEventPostalCode(postalCode), context)

        @JvmStatic
        fun shipmentFilterDelivered(context: Context?) = get(ShipmentFilterDelivered, context)

        @JvmStatic
        fun shipmentFilterLetters(context: Context?) = get(ShipmentFilterLetters, context)

        @JvmStatic
        fun shipmentFilterOnTour(context: Context?) = get(ShipmentFilterOnTour, context)

        @JvmStatic
        fun shipmentFilterParcels(context: Context?) = get(ShipmentFilterParcels, context)

        @JvmStatic
        fun shipmentFilterReceive(context: Context?) = get(ShipmentFilterReceive, context)

        @JvmStatic
        fun shipmentFilterShipping(context: Context?) = get(ShipmentFilterShipping, context)

        @JvmStatic
        fun shipmentGeneralLogin(context: Context?) = get(ShipmentGeneralLogin, context)

        @JvmStatic
        fun shipmentHandOver(context: Context?) = get(ShipmentHandOver, context)

        @JvmStatic
        fun shipmentHouseDoor(context: Context?) = get(ShipmentHouseDoor, context)

        @JvmStatic
        fun shipmentIdentifyNow(context: Context?) = get(ShipmentIdentifyNow, context)

        @JvmStatic
        fun shipmentImageAvailable(context: Context?) = get(ShipmentImageAvailable, context)

        @JvmStatic
        fun shipmentInDelivery(context: Context?) = get(ShipmentInDelivery, context)

        @JvmStatic
        fun shipmentInDistribution(context: Context?) = get(ShipmentInDistribution, context)

        @JvmStatic
        fun shipmentInReturn(context: Context?) = get(ShipmentInReturn, context)

        @JvmStatic
        fun shipmentInfoCollectionService(context: Context?) = get(ShipmentInfoCollectionService, context)

        @JvmStatic
        fun shipmentInfoCollectionServiceBold(context: Context?) = get(ShipmentInfoCollectionServiceBold, context)

        @JvmStatic
        fun shipmentInsertShipmentNumber(context: Context?) = get(ShipmentInsertShipmentNumber, context)

        @JvmStatic
        fun shipmentInterrupted(context: Context?) = get(ShipmentInterrupted, context)

        @JvmStatic
        fun shipmentLeave(context: Context?) = get(ShipmentLeave, context)

        @JvmStatic
        fun shipmentLetParkAtNeighborTitle(context: Context?) = get(ShipmentLetParkAtNeighborTitle, context)

        @JvmStatic
        fun shipmentLetter(context: Context?) = get(ShipmentLetter, context)

        @JvmStatic
        fun shipmentLightOff(context: Context?) = get(ShipmentLightOff, context)

        @JvmStatic
        fun shipmentLightOn(context: Context?) = get(ShipmentLightOn, context)

        @JvmStatic
        fun shipmentLocation24hOpen(context: Context?) = get(ShipmentLocation24hOpen, context)

        @JvmStatic
        fun shipmentMeasure(context: Context?) = get(ShipmentMeasure, context)

        @JvmStatic
        fun shipmentMyShipmentsTitle(context: Context?) = get(ShipmentMyShipmentsTitle, context)

        @JvmStatic
        fun shipmentNameHint(context: Context?) = get(ShipmentNameHint, context)

        @JvmStatic
        fun shipmentNewShipment(context: Context?) = get(ShipmentNewShipment, context)

        @JvmStatic
        fun shipmentNoDataInfoText(context: Context?) = get(ShipmentNoDataInfoText, context)

        @JvmStatic
        fun shipmentNotPosted(context: Context?) = get(ShipmentNotPosted, context)

        @JvmStatic
        fun shipmentNotReachable(context: Context?) = get(ShipmentNotReachable, context)

        @JvmStatic
        fun shipmentNotReachableInfo(context: Context?) = get(ShipmentNotReachableInfo, context)

        @JvmStatic
        fun shipmentNumber(context: Context?) = get(ShipmentNumber, context)

        @JvmStatic
        fun shipmentNumberInvalid(context: Context?) = get(ShipmentNumberInvalid, context)

        @JvmStatic
        fun shipmentNumberOriginal(context: Context?) = get(ShipmentNumberOriginal, context)

        @JvmStatic
        fun shipmentNumbers(context: Context?) = get(ShipmentNumbers, context)

        @JvmStatic
        fun shipmentOpenPickUpCode(context: Context?) = get(ShipmentOpenPickUpCode, context)

        @JvmStatic
        fun shipmentOptionActivate(context: Context?) = get(ShipmentOptionActivate, context)

        @JvmStatic
        fun shipmentOrderCollectionService(context: Context?) = get(ShipmentOrderCollectionService, context)

        @JvmStatic
        fun shipmentOtherPickUpLocation(context: Context?) = get(ShipmentOtherPickUpLocation, context)

        @JvmStatic
        fun shipmentOtherStorageLocation(context: Context?) = get(ShipmentOtherStorageLocation, context)

        @JvmStatic
        fun shipmentOutbound(context: Context?) = get(ShipmentOutbound, context)

        @JvmStatic
        fun shipmentParcel(context: Context?) = get(ShipmentParcel, context)

        @JvmStatic
        fun shipmentParked(context: Context?) = get(ShipmentParked, context)

        @JvmStatic
        fun shipmentPendingInformation(context: Context?) = get(ShipmentPendingInformation, context)

        @JvmStatic
        fun shipmentPickLocation(context: Context?) = get(ShipmentPickLocation, context)

        @JvmStatic
        fun shipmentPickUpCode(context: Context?) = get(ShipmentPickUpCode, context)

        @JvmStatic
        fun shipmentPickUpCodes(context: Context?) = get(ShipmentPickUpCodes, context)

        @JvmStatic
        fun shipmentPickUpDateEnd(context: Context?) = get(ShipmentPickUpDateEnd, context)

        @JvmStatic
        fun shipmentPickUpDescription(context: Context?) = get(ShipmentPickUpDescription, context)

        @JvmStatic
        fun shipmentPickUpStation(context: Context?) = get(ShipmentPickUpStation, context)

        @JvmStatic
        fun shipmentPickupInBranch(context: Context?) = get(ShipmentPickupInBranch, context)

        @JvmStatic
        fun shipmentPickupInStation(context: Context?) = get(ShipmentPickupInStation, context)

        @JvmStatic
        fun shipmentPickupcodeHintBranch(context: Context?) = get(ShipmentPickupcodeHintBranch, context)

        @JvmStatic
        fun shipmentPickupcodeHintHermesShop(context: Context?) = get(ShipmentPickupcodeHintHermesShop, context)

        @JvmStatic
        fun shipmentPickupcodeHintPackagePoint(context: Context?) = get(ShipmentPickupcodeHintPackagePoint, context)

        @JvmStatic
        fun shipmentPickupcodeHintPostPartner(context: Context?) = get(ShipmentPickupcodeHintPostPartner, context)

        @JvmStatic
        fun shipmentPlaceholderDoor(context: Context?) = get(ShipmentPlaceholderDoor, context)

        @JvmStatic
        fun shipmentPlaceholderFirstname(context: Context?) = get(ShipmentPlaceholderFirstname, context)

        @JvmStatic
        fun shipmentPlaceholderLastname(context: Context?) = get(ShipmentPlaceholderLastname, context)

        @JvmStatic
        fun shipmentPlaceholderStreet(context: Context?) = get(ShipmentPlaceholderStreet, context)

        @JvmStatic
        fun shipmentPlaceholderStreetNumber(context: Context?) = get(ShipmentPlaceholderStreetNumber, context)

        @JvmStatic
        fun shipmentPlanning(context: Context?) = get(ShipmentPlanning, context)

        @JvmStatic
        fun shipmentPostalCode(context: Context?) = get(ShipmentPostalCode, context)

        @JvmStatic
        fun shipmentProductType(context: Context?) = get(ShipmentProductType, context)

        @JvmStatic
        fun shipmentReadyForPickup(context: Context?) = get(ShipmentReadyForPickup, context)

        /**
         * Like the postal code accessor, the date is wrapped in a fresh ShipmentReadyForPickupIn
         * on each call so that the argument travels with the key into get.
         */
        @JvmStatic
        fun shipmentReadyForPickupIn(context: Context?, date: String) = get(ShipmentReadyForPickupIn(date), context)

        @JvmStatic
        fun shipmentReceiveAtAddress(context: Context?) = get(ShipmentReceiveAtAddress, context)

    }

    /**
     * Objects are used for strings without arguments, so one shared instance per key is enough;
     * the key text matches the resource name, which keeps lookups by key and by resource id
     * pointing at the same entry.
     */
    object ShipmentCustomsDownloadActionText : PagStr("shipment_customs_download_action_text", R.string.shipment_customs_download_action_text, true)

    object ShipmentCustomsUploadActionText : PagStr("shipment_customs_upload_action_text", R.string.shipment_customs_upload_action_text, true)

    object ShipmentCustomsUploadWarningText : PagStr("shipment_customs_upload_warning_text", R.string.shipment_customs_upload_warning_text, true)

    object ShipmentCustomsUploadWarningTitle : PagStr("shipment_customs_upload_warning_title", R.string.shipment_customs_upload_warning_title, true)

    object ShipmentDefaultDeliveryTitle : PagStr("shipment_default_delivery_title", R.string.shipment_default_delivery_title, true)

    /**
     * Adding a new string takes three matching edits: an object here, an accessor in the
     * companion, and the R.string entry; the key and the resource name are expected to stay
     * identical.
     */
    object ShipmentDelayed : PagStr("shipment_delayed", R.string.shipment_delayed, true)

    object ShipmentDelete : PagStr("shipment_delete", R.string.shipment_delete, true)

    object ShipmentDeleteError : PagStr("shipment_delete_error", R.string.shipment_delete_error, true)

    object ShipmentDeleteSuccess : PagStr("shipment_delete_success", R.string.shipment_delete_success, true)

    /**
     * Declaration order here differs from the alphabetical order of the accessors; sealed
     * subclasses are found by name, so order carries no meaning.
     */
    object ShipmentDeleteProgress : PagStr("shipment_delete_progress", R.string.shipment_delete_progress, true)

    object ShipmentDelivered : PagStr("shipment_delivered", R.string.shipment_delivered, true)

    /**
     * The date save strings sit below the delete strings, although their accessors come first in
     * the companion; reordering either list changes nothing at runtime.
     */
    object ShipmentDateSaveError : PagStr("shipment_date_save_error", R.string.shipment_date_save_error, true)

    object ShipmentDateSaved : PagStr("shipment_date_saved", R.string.shipment_date_saved, true)

}
