package at.post.strings

import androidx.annotation.StringRes

// Each nested subclass of PagStr passes a fixed key, a string resource id,
// a flag and format arguments to the base class.
sealed class PagStr(
    val key: String,
    @StringRes val stringId: Int,
    val isMultiline: Boolean,
    val variables: Array<out Any> = arrayOf(),
) {

    /**
     * In every entry the key string equals the name of the string resource passed beside it.
     * Renaming a resource without changing its key, or the reverse, breaks that match, and two
     * entries must never share a key. All shipment and branch entries pass true for isMultiline.
     */
    object ShipmentArrivalDatesSectionHeaderTitle :
        PagStr("shipment_arrival_dates_section_header_title", R.string.shipment_arrival_dates_section_header_title, true)

    object ShipmentArrivalDatesSectionSubtitle :
        PagStr("shipment_arrival_dates_section_subtitle", R.string.shipment_arrival_dates_section_subtitle, true)

    object ShipmentArrivalDatesSectionDots :
        PagStr("shipment_arrival_dates_section_dots", R.string.shipment_arrival_dates_section_dots, true)

    object ShipmentArrivalDatesSectionToday :
        PagStr("shipment_arrival_dates_section_today", R.string.shipment_arrival_dates_section_today, true)

    object ShipmentArrivalDatesSectionTodayDots :
        PagStr("shipment_arrival_dates_section_today_dots", R.string.shipment_arrival_dates_section_today_dots, true)

    object ShipmentArrivalDatesSectionThree :
        PagStr("shipment_arrival_dates_section_three", R.string.shipment_arrival_dates_section_three, true)

    object ShipmentArrivalDatesSectionFourSeven :
        PagStr("shipment_arrival_dates_section_four_seven", R.string.shipment_arrival_dates_section_four_seven, true)

    object ShipmentArrivalDatesSectionTwoSeven :
        PagStr("shipment_arrival_dates_section_two_seven", R.string.shipment_arrival_dates_section_two_seven, true)

    /**
     * Objects that pass no variables use the default empty array. So an object can only point at a
     * resource that needs no format arguments.
     */
    object ShipmentHistory :
        PagStr("shipment_history", R.string.shipment_history, true)

    object ShipmentFavouritesFilter :
        PagStr("shipment_favourites_filter", R.string.shipment_favourites_filter, true)

    object ShipmentAddNew :
        PagStr("shipment_add_new", R.string.shipment_add_new, true)

    /**
     * ShipmentToday and ShipmentTomorrow are separate from the generic Today and Tomorrow objects
     * further down. They have their own keys and resources, and they pass true for isMultiline
     * where those pass false.
     */
    object ShipmentToday :
        PagStr("shipment_today", R.string.shipment_today, true)

    object ShipmentTomorrow :
        PagStr("shipment_tomorrow", R.string.shipment_tomorrow, true)

    object ShipmentArrivedOn :
        PagStr("shipment_arrived_on", R.string.shipment_arrived_on, true)

    object ShipmentEnterTrackingNumber :
        PagStr("shipment_enter_tracking_number", R.string.shipment_enter_tracking_number, true)

    object ShipmentUserNotice :
        PagStr("shipment_user_notice", R.string.shipment_user_notice, true)

    object ShipmentLoggedInUserProducer :
        PagStr("shipment_logged_in_user_producer", R.string.shipment_logged_in_user_producer, true)

    object ShipmentUnregisteredUser :
        PagStr("shipment_unregistered_user", R.string.shipment_unregistered_user, true)

    object ShipmentAccountDeleted :
        PagStr("shipment_account_deleted", R.string.shipment_account_deleted, true)

    object ShipmentWatchState :
        PagStr("shipment_watch_state", R.string.shipment_watch_state, true)

    object ShipmentWatchStateInfo :
        PagStr("shipment_watch_state_info", R.string.shipment_watch_state_info, true)

    object ShipmentLocationWorkingTime :
        PagStr("shipment_location_working_time", R.string.shipment_location_working_time, true)

    object ShipmentViewLocation :
        PagStr("shipment_view_location", R.string.shipment_view_location, true)

    object ShipmentWeight :
        PagStr("shipment_weight", R.string.shipment_weight, true)

    /**
     * ShipmentWeightKg is a class, not an object, because each instance carries its own value. The
     * value is stored as the single entry of variables, so the matching resource must have exactly
     * one format placeholder. Adding a placeholder to that string means adding a constructor
     * parameter here, in the same order.
     */
    class ShipmentWeightKg(value: String) :
        PagStr("shipment_weight_kg", R.string.shipment_weight_kg, true, arrayOf(value))

    object ShipmentWillDeleteShipment :
        PagStr("shipment_will_delete_shipment", R.string.shipment_will_delete_shipment, true)

    object ShipmentTrackingNumber :
        PagStr("shipment_tracking_number", R.string.shipment_tracking_number, true)

    object ShipmentTrackingNumberPlaceholder :
        PagStr("shipment_tracking_number_placeholder", R.string.shipment_tracking_number_placeholder, true)

    object ShipmentAdd :
        PagStr("shipment_add", R.string.shipment_add, true)

    /**
     * From here the branch entries follow the same pattern: key, resource id, multiline true and
     * no arguments.
     */
    object BranchSearchByPlzOrAddress :
        PagStr("branch_search_by_plz_or_address", R.string.branch_search_by_plz_or_address, true)

    /**
     * The number in each BranchServiceId name appears unchanged in both its key and its resource
     * name. The entries are not in numeric order, so a new id is checked for duplicates by
     * searching, not by position.
     */
    object BranchServiceId388 : PagStr("branch_service_id388", R.string.branch_service_id388, true)

    object BranchServiceId542 : PagStr("branch_service_id542", R.string.branch_service_id542, true)

    object BranchServiceId400 : PagStr("branch_service_id400", R.string.branch_service_id400, true)

    object BranchServiceId507 : PagStr("branch_service_id507", R.string.branch_service_id507, true)

    object BranchServiceId115 : PagStr("branch_service_id115", R.string.branch_service_id115, true)

    object BranchServiceId540 : PagStr("branch_service_id540", R.string.branch_service_id540, true)

    object BranchServiceId521 : PagStr("branch_service_id521", R.string.branch_service_id521, true)

    object BranchServiceId549 : PagStr("branch_service_id549", R.string.branch_service_id549, true)

    object BranchServiceId556 : PagStr("branch_service_id556", R.string.branch_service_id556, true)

    object BranchServiceId555 : PagStr("branch_service_id555", R.string.branch_service_id555, true)

    object BranchServiceId379 : PagStr("branch_service_id379", R.string.branch_service_id379, true)

    object BranchServiceId512 : PagStr("branch_service_id512", R.string.branch_service_id512, true)

    object BranchServiceId541 : PagStr("branch_service_id541", R.string.branch_service_id541, true)

    object BranchServiceId529 : PagStr("branch_service_id529", R.string.branch_service_id529, true)

    object BranchServiceId413 : PagStr("branch_service_id413", R.string.branch_service_id413, true)

    object BranchServiceId534 : PagStr("branch_service_id534", R.string.branch_service_id534, true)

    object BranchServiceId535 : PagStr("branch_service_id535", R.string.branch_service_id535, true)

    object BranchServiceId525 : PagStr("branch_service_id525", R.string.branch_service_id525, true)

    object BranchServiceId515 : PagStr("branch_service_id515", R.string.branch_service_id515, true)

    object BranchServiceId548 : PagStr("branch_service_id548", R.string.branch_service_id548, true)

    object BranchServiceId522 : PagStr("branch_service_id522", R.string.branch_service_id522, true)

    object BranchServiceId539 : PagStr("branch_service_id539", R.string.branch_service_id539, true)

    object BranchServiceId538 : PagStr("branch_service_id538", R.string.branch_service_id538, true)

    object BranchServiceId532 : PagStr("branch_service_id532", R.string.branch_service_id532, true)

    object BranchServiceId550 : PagStr("branch_service_id550", R.string.branch_service_id550, true)

    object BranchServiceId516 : PagStr("branch_service_id516", R.string.branch_service_id516, true)

    object BranchServiceId517 : PagStr("branch_service_id517", R.string.branch_service_id517, true)

    object BranchServiceId528 : PagStr("branch_service_id528", R.string.branch_service_id528, true)

    object BranchServiceId409 : PagStr("branch_service_id409", R.string.branch_service_id409, true)

    object BranchServiceId381 : PagStr("branch_service_id381", R.string.branch_service_id381, true)

    object BranchServiceId530 : PagStr("branch_service_id530", R.string.branch_service_id530, true)

    object BranchServiceId509 : PagStr("branch_service_id509", R.string.branch_service_id509, true)

    object BranchServiceId390 : PagStr("branch_service_id390", R.string.branch_service_id390, true)

    object BranchServiceId410 : PagStr("branch_service_id410", R.string.branch_service_id410, true)

    object BranchServiceId519 : PagStr("branch_service_id519", R.string.branch_service_id519, true)

    object BranchServiceId524 : PagStr("branch_service_id524", R.string.branch_service_id524, true)

    object BranchServiceId520 : PagStr("branch_service_id520", R.string.branch_service_id520, true)

    object BranchServiceId511 : PagStr("branch_service_id511", R.string.branch_service_id511, true)

    object BranchServiceId523 : PagStr("branch_service_id523", R.string.branch_service_id523, true)

    object BranchServiceId547 : PagStr("branch_service_id547", R.string.branch_service_id547, true)

    object BranchServiceId228 : PagStr("branch_service_id228", R.string.branch_service_id228, true)

    object BranchServiceId533 : PagStr("branch_service_id533", R.string.branch_service_id533, true)

    object BranchServiceId527 : PagStr("branch_service_id527", R.string.branch_service_id527, true)

    object BranchServiceId218 : PagStr("branch_service_id218", R.string.branch_service_id218, true)

    object BranchServiceId383 : PagStr("branch_service_id383", R.string.branch_service_id383, true)

    object BranchServiceId526 : PagStr("branch_service_id526", R.string.branch_service_id526, true)

    /**
     * From here to the end, every entry passes false for isMultiline, unlike all the entries above
     * it.
     */
    object TimeHours : PagStr("time_hours", R.string.time_hours, false)

    object TimeMinutes : PagStr("time_minutes", R.string.time_minutes, false)

    /**
     * The date and time entries are objects with no variables. Any values they need are not passed
     * through the variables array of this class.
     */
    object TimeFull : PagStr("time_full", R.string.time_full, false)

    object DateFull : PagStr("date_full", R.string.date_full, false)

    object DateFullWithoutYear : PagStr("date_full_without_year", R.string.date_full_without_year, false)

    object DateFullWithYear : PagStr("date_full_with_year", R.string.date_full_with_year, false)

    object DateTimeFull : PagStr("date_time_full", R.string.date_time_full, false)

    object DateLong : PagStr("date_long", R.string.date_long, false)

    object DateTimeLong : PagStr("date_time_long", R.string.date_time_long, false)

    object DateMedium : PagStr("date_medium", R.string.date_medium, false)

    object DateTimeMedium : PagStr("date_time_medium", R.string.date_time_medium, false)

    object DateShort : PagStr("date_short", R.string.date_short, false)

    object DateTimeShort : PagStr("date_time_short", R.string.date_time_short, false)

    object FullMonthYear : PagStr("full_month_year", R.string.full_month_year, false)

    object FullMonth : PagStr("full_month", R.string.full_month, false)

    object FullMonthTime : PagStr("full_month_time", R.string.full_month_time, false)

    /**
     * Each YesterdayPlaceholder instance carries one value as its only format argument. This
     * differs from the Yesterday object below, which has an empty variables array, so the two must
     * stay separate entries with separate keys and resources.
     */
    class YesterdayPlaceholder(value: String) : PagStr("yesterday_placeholder", R.string.yesterday_placeholder, false, arrayOf(value))

    /**
     * Yesterday is the argument-free counterpart of YesterdayPlaceholder, which sits just above
     * it.
     */
    object Yesterday : PagStr("yesterday", R.string.yesterday, false)

    /**
     * Like YesterdayPlaceholder, this is a class so each use supplies its own single argument. The
     * paired object Today has no arguments, and swapping one for the other changes how many format
     * values reach the string.
     */
    class TodayPlaceholder(value: String) : PagStr("today_placeholder", R.string.today_placeholder, false, arrayOf(value))

    /**
     * This is the one-argument form that goes with the plain Tomorrow object further down. Its key
     * and resource id follow the same snake_case name, as every entry here does.
     */
    class TomorrowPlaceholder(value: String) : PagStr("tomorrow_placeholder", R.string.tomorrow_placeholder, false, arrayOf(value))

    /**
     * Today and Tomorrow are the argument-free counterparts of TodayPlaceholder and
     * TomorrowPlaceholder. Each pair needs two distinct keys and resources.
     */
    object Today : PagStr("today", R.string.today, false)

    object Tomorrow : PagStr("tomorrow", R.string.tomorrow, false)

    object Weekday : PagStr("weekday", R.string.weekday, false)
}
