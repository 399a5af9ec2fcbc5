package at.post.strings

import androidx.annotation.StringRes

/**
 * Each key passes its string name, resource id and any format arguments to the base
 * PagStr constructor.
 */
sealed class PagStr(val code: String, @StringRes val resId: Int, val isConfig: Boolean, val args: Array<out Any>) {
    /**
     * Every entry here passes true for isConfig. A new entry that should behave differently must
     * pass false explicitly, since there is no default.
     */
    object PushesKiamIdentificationUnsuccessfulTitle:
            PagStr("pushes_kiam_identification_unsuccessful_title",
                    R.string.pushes_kiam_identification_unsuccessful_title, true, emptyArray())
    /**
     * This key and the one below differ in spelling and each names its own resource, so they are
     * two separate entries. Renaming either changes which string is looked up.
     */
    object PushesNewShipemt:
            PagStr("pushes_new_shipemt", R.string.pushes_new_shipemt, true, emptyArray())
    object PushesNewShipment:
            PagStr("pushes_new_shipment", R.string.pushes_new_shipment, true, emptyArray())
    object PushesNewShipmentTitle:
            PagStr("pushes_new_shipment_title", R.string.pushes_new_shipment_title, true, emptyArray())
    /**
     * Keys that carry a value are classes, not objects, so each call builds a new instance holding
     * its own argument. Two instances with the same argument are not equal, because only the
     * identity of the instance is compared.
     */
    class PushesReadyForPickupBranch(branch: String):
            PagStr("pushes_ready_for_pickup_branch",
                    R.string.pushes_ready_for_pickup_branch, true, arrayOf(branch))
    class PushesReadyForPickupPeb(peb: String):
            PagStr("pushes_ready_for_pickup_peb",
                    R.string.pushes_ready_for_pickup_peb, true, arrayOf(peb))
    class PushesReadyForPickupPickupStation(pickupStation: String):
            PagStr("pushes_ready_for_pickup_pickup_station",
                    R.string.pushes_ready_for_pickup_pickup_station, true, arrayOf(pickupStation))
    object PushesReadyForPickupTitle:
            PagStr("pushes_ready_for_pickup_title", R.string.pushes_ready_for_pickup_title, true, emptyArray())

    /**
     * Entries without format arguments are singletons holding an empty args array, so formatting
     * them passes no values to the string.
     */
    object ReceivingoptionsAgbHint:
            PagStr("receivingoptions_agb_hint", R.string.receivingoptions_agb_hint, true, emptyArray())
    object ReceivingoptionsChangeReceivingoption:
            PagStr("receivingoptions_change_receivingoption", R.string.receivingoptions_change_receivingoption, true, emptyArray())
    object ReceivingoptionsDefaultShipmenttypes:
            PagStr("receivingoptions_default_shipmenttypes", R.string.receivingoptions_default_shipmenttypes, true, emptyArray())
    object ReceivingoptionsDeliverydestination:
            PagStr("receivingoptions_deliverydestination", R.string.receivingoptions_deliverydestination, true, emptyArray())
    object ReceivingoptionsDropoffAddPreferredplace:
            PagStr("receivingoptions_dropoff_add_preferredplace", R.string.receivingoptions_dropoff_add_preferredplace, true, emptyArray())
    object ReceivingoptionsDropoffHint:
            PagStr("receivingoptions_dropoff_hint", R.string.receivingoptions_dropoff_hint, true, emptyArray())
    object ReceivingoptionsDropoffHintWish:
            PagStr("receivingoptions_dropoff_hint_wish", R.string.receivingoptions_dropoff_hint_wish, true, emptyArray())
    object ReceivingoptionsDropoffInfoShort:
            PagStr("receivingoptions_dropoff_info_short", R.string.receivingoptions_dropoff_info_short, true, emptyArray())
    object ReceivingoptionsDropoffLocationLetterbox:
            PagStr("receivingoptions_dropoff_location_letterbox", R.string.receivingoptions_dropoff_location_letterbox, true, emptyArray())
    object ReceivingoptionsDropoffLocationPreferredplace:
            PagStr("receivingoptions_dropoff_location_preferredplace", R.string.receivingoptions_dropoff_location_preferredplace, true, emptyArray())
    object ReceivingoptionsDropoffMandatoryHint:
            PagStr("receivingoptions_dropoff_mandatory_hint", R.string.receivingoptions_dropoff_mandatory_hint, true, emptyArray())
    object ReceivingoptionsDropoffPlace:
            PagStr("receivingoptions_dropoff_place", R.string.receivingoptions_dropoff_place, true, emptyArray())
    object ReceivingoptionsDropoffShipmenttypes:
            PagStr("receivingoptions_dropoff_shipmenttypes", R.string.receivingoptions_dropoff_shipmenttypes, true, emptyArray())
    object ReceivingoptionsDropoffWishshipmenttype:
            PagStr("receivingoptions_dropoff_wishshipmenttype", R.string.receivingoptions_dropoff_wishshipmenttype, true, emptyArray())
    /**
     * One placeholder value. An empty string is stored as is; no check is made here.
     */
    class ReceivingoptionsFutureinfodropoffletterbox(letterbox: String):
            PagStr("receivingoptions_futureinfodropoffletterbox",
                    R.string.receivingoptions_futureinfodropoffletterbox, true, arrayOf(letterbox))
    class ReceivingoptionsFutureinfodropofflocation(location: String):
            PagStr("receivingoptions_futureinfodropofflocation",
                    R.string.receivingoptions_futureinfodropofflocation, true, arrayOf(location))
    /**
     * Arguments are stored in the order given, so first and second fill the format placeholders in
     * that order. Swapping them at a call site swaps them in the shown text.
     */
    class ReceivingoptionsFutureinfoneighbor(first: String, second: String):
            PagStr("receivingoptions_futureinfoneighbor",
                    R.string.receivingoptions_futureinfoneighbor, true, arrayOf(first, second))
    class ReceivingoptionsFutureinfonoredirection(value: String):
            PagStr("receivingoptions_futureinfonoredirection",
                    R.string.receivingoptions_futureinfonoredirection, true, arrayOf(value))
    /**
     * As with the neighbor entry, argument order is positional: first goes before second in the
     * array handed to the format string.
     */
    class ReceivingoptionsFutureinforedirection(first: String, second: String):
            PagStr("receivingoptions_futureinforedirection",
                    R.string.receivingoptions_futureinforedirection, true, arrayOf(first, second))
    object ReceivingoptionsIdentificationRequired:
            PagStr("receivingoptions_identification_required", R.string.receivingoptions_identification_required, true, emptyArray())
    object ReceivingoptionsInfoChangeoption:
            PagStr("receivingoptions_info_changeoption", R.string.receivingoptions_info_changeoption, true, emptyArray())
    object ReceivingoptionsInfoOutsideaustria:
            PagStr("receivingoptions_info_outsideaustria", R.string.receivingoptions_info_outsideaustria, true, emptyArray())
    object ReceivingoptionsNeighborInfoShort:
            PagStr("receivingoptions_neighbor_info_short", R.string.receivingoptions_neighbor_info_short, true, emptyArray())
    object ReceivingoptionsOptionDefault:
            PagStr("receivingoptions_option_default", R.string.receivingoptions_option_default, true, emptyArray())
    object ReceivingoptionsOptionDefaultSubtitle:
            PagStr("receivingoptions_option_default_subtitle", R.string.receivingoptions_option_default_subtitle, true, emptyArray())
    object ReceivingoptionsOptionDropoffauthorization:
            PagStr("receivingoptions_option_dropoffauthorization", R.string.receivingoptions_option_dropoffauthorization, true, emptyArray())
    object ReceivingoptionsOptionDropoffauthorizationSubtitle:
            PagStr("receivingoptions_option_dropoffauthorization_subtitle", R.string.receivingoptions_option_dropoffauthorization_subtitle, true, emptyArray())
    object ReceivingoptionsOptionRedirecttoneighbor:
            PagStr("receivingoptions_option_redirecttoneighbor", R.string.receivingoptions_option_redirecttoneighbor, true, emptyArray())
    object ReceivingoptionsOptionRedirecttoneighborSubtitle:
            PagStr("receivingoptions_option_redirecttoneighbor_subtitle", R.string.receivingoptions_option_redirecttoneighbor_subtitle, true, emptyArray())
    object ReceivingoptionsOptionRedirecttopost:
            PagStr("receivingoptions_option_redirecttopost", R.string.receivingoptions_option_redirecttopost, true, emptyArray())
    object ReceivingoptionsOptionRedirecttopostSubtitle:
            PagStr("receivingoptions_option_redirecttopost_subtitle", R.string.receivingoptions_option_redirecttopost_subtitle, true, emptyArray())
    object ReceivingoptionsOrLetterbox:
            PagStr("receivingoptions_or_letterbox", R.string.receivingoptions_or_letterbox, true, emptyArray())
    object ReceivingoptionsPlaceBehindthefence:
            PagStr("receivingoptions_place_behindthefence", R.string.receivingoptions_place_behindthefence, true, emptyArray())
    object ReceivingoptionsPlaceDefault:
            PagStr("receivingoptions_place_default", R.string.receivingoptions_place_default, true, emptyArray())
    object ReceivingoptionsPlaceFlexibox:
            PagStr("receivingoptions_place_flexibox", R.string.receivingoptions_place_flexibox, true, emptyArray())
    object ReceivingoptionsPlaceInfrontoftheapartmentdoor:
            PagStr("receivingoptions_place_infrontoftheapartmentdoor", R.string.receivingoptions_place_infrontoftheapartmentdoor, true, emptyArray())
    object ReceivingoptionsPlaceInthecarport:
            PagStr("receivingoptions_place_inthecarport", R.string.receivingoptions_place_inthecarport, true, emptyArray())
    object ReceivingoptionsPlaceInthefrontdoor:
            PagStr("receivingoptions_place_inthefrontdoor", R.string.receivingoptions_place_inthefrontdoor, true, emptyArray())
    object ReceivingoptionsPlaceInthegarage:
            PagStr("receivingoptions_place_inthegarage", R.string.receivingoptions_place_inthegarage, true, emptyArray())
    object ReceivingoptionsPlaceLetterbox:
            PagStr("receivingoptions_place_letterbox", R.string.receivingoptions_place_letterbox, true, emptyArray())
    object ReceivingoptionsPlaceOntheterrace:
            PagStr("receivingoptions_place_ontheterrace", R.string.receivingoptions_place_ontheterrace, true, emptyArray())
    object ReceivingoptionsPlaceOtherlocation:
            PagStr("receivingoptions_place_otherlocation", R.string.receivingoptions_place_otherlocation, true, emptyArray())
    object ReceivingoptionsPlacePreferredplace:
            PagStr("receivingoptions_place_preferredplace", R.string.receivingoptions_place_preferredplace, true, emptyArray())
}
