package at.post.strings

// Nested string-key types, each passing its key, resource id and arguments to the base
// class. Types without arguments are singleton objects; types with arguments take them
// in their constructor.
public sealed class PagStr(
  id: String,
  resources: Int,
  project: Boolean = false,
  vararg args: Any,
) {
  /**
   * Every entry in this class passes true for project. A new entry that omits it gets the default
   * false and is treated differently from all the others here.
   */
  public object GeneralCompactView : PagStr("general_compact_view", R.string.general_compact_view, true) 
  public object GeneralDefaultView : PagStr("general_default_view", R.string.general_default_view, true) 
  public object GeneralDeviceNotSupported :
      PagStr("general_device_not_supported", R.string.general_device_not_supported, true)
  public object GeneralDone : PagStr("general_done", R.string.general_done, true) 
  public object GeneralLoading : PagStr("general_loading", R.string.general_loading, true) 
  public object GeneralMandatory : PagStr("general_mandatory", R.string.general_mandatory, true) 
  public object GeneralPaymentFailed : PagStr("general_payment_failed", R.string.general_payment_failed, true) 
  public object GeneralPaymentFailedText :
      PagStr("general_payment_failed_text", R.string.general_payment_failed_text, true)

  /**
   * Each object's string id equals the R.string field name. Keep that pattern when adding entries
   * so the two stay easy to match.
   */
  public object GeneralAdd : PagStr("general_add", R.string.general_add, true) 
  public object GeneralAddress : PagStr("general_address", R.string.general_address, true) 
  public object GeneralAdopt : PagStr("general_adopt", R.string.general_adopt, true) 
  public object GeneralAllRight : PagStr("general_all_right", R.string.general_all_right, true) 
  public object GeneralAlmostDone : PagStr("general_almost_done", R.string.general_almost_done, true) 
  public object GeneralAnd : PagStr("general_and", R.string.general_and, true) 
  public object GeneralCancel : PagStr("general_cancel", R.string.general_cancel, true) 
  public object GeneralChange : PagStr("general_change", R.string.general_change, true) 
  public object GeneralChoose : PagStr("general_choose", R.string.general_choose, true) 
  public object GeneralClock : PagStr("general_clock", R.string.general_clock, true) 
  public object GeneralContact : PagStr("general_contact", R.string.general_contact, true) 
  public object GeneralCopyToClipboard :
      PagStr("general_copy_to_clipboard", R.string.general_copy_to_clipboard, true)

  /**
   * Arguments are forwarded in declaration order, so arg0 fills the first format slot of the
   * resource and arg1 the second. Swapping them at a call site swaps the two values in the text.
   * Unlike the singleton keys, each call creates a new instance, and instances are not compared by
   * value.
   */
  public class GeneralDecimalRangeError(
    arg0: String,
    arg1: String,
  ) : PagStr("general_decimal_range_error", R.string.general_decimal_range_error, true, arg0, arg1)

  public object GeneralDeleteAll : PagStr("general_delete_all", R.string.general_delete_all, true) 
  public object GeneralDoor : PagStr("general_door", R.string.general_door, true) 
  public object GeneralEdit : PagStr("general_edit", R.string.general_edit, true) 
  public object GeneralErrorEmptyField :
      PagStr("general_error_empty_field", R.string.general_error_empty_field, true)

  public object GeneralFirstname : PagStr("general_firstname", R.string.general_firstname, true) 
  public object GeneralFromMe : PagStr("general_from_me", R.string.general_from_me, true) 
  public object GeneralGenericError : PagStr("general_generic_error", R.string.general_generic_error, true) 
  public object GeneralHouseNumberStaircase :
      PagStr("general_house_number_staircase", R.string.general_house_number_staircase, true)

  public object GeneralHouseNumber : PagStr("general_house_number", R.string.general_house_number, true) 
  public object GeneralInfo : PagStr("general_info", R.string.general_info, true) 
  public object GeneralLastname : PagStr("general_lastname", R.string.general_lastname, true) 
  public object GeneralLoggedIn : PagStr("general_logged_in", R.string.general_logged_in, true) 
  public object GeneralManage : PagStr("general_manage", R.string.general_manage, true) 
  public object GeneralMaxLengthError : PagStr("general_max_length_error", R.string.general_max_length_error, true) 
  /**
   * A single Number is passed on as the only format argument. GeneralMaxLengthError just above
   * takes none, so use this one only when the length limit should appear in the text.
   */
  public class GeneralMaxLengthHint(
    arg0: Number,
  ) : PagStr("general_max_length_hint", R.string.general_max_length_hint, true, arg0)

  public object GeneralMoreInformation :
      PagStr("general_more_information", R.string.general_more_information, true)

  public object GeneralNext : PagStr("general_next", R.string.general_next, true) 
  public object GeneralNoEmailPlaceholder :
      PagStr("general_no_email_placeholder", R.string.general_no_email_placeholder, true)

  public object GeneralOnThe : PagStr("general_on_the", R.string.general_on_the, true) 
  public object GeneralOpeningTimes : PagStr("general_opening_times", R.string.general_opening_times, true) 
  /**
   * This takes Number rather than String, so callers pass raw numbers and any formatting is left
   * to the resource. GeneralDecimalRangeError is the String variant of the same two-value message,
   * for values the caller has already formatted.
   */
  public class GeneralRangeError(arg0: Number, arg1: Number) : PagStr("general_range_error",
      R.string.general_range_error, true, arg0, arg1)

  public object GeneralRedirect : PagStr("general_redirect", R.string.general_redirect, true) 
  public object GeneralRefresh : PagStr("general_refresh", R.string.general_refresh, true) 
  public object GeneralReset : PagStr("general_reset", R.string.general_reset, true) 
  public object GeneralResults : PagStr("general_results", R.string.general_results, true) 
  public object GeneralSaveAddress : PagStr("general_save_address", R.string.general_save_address, true) 
  public object GeneralSettings : PagStr("general_settings", R.string.general_settings, true) 
  public object GeneralStreet : PagStr("general_street", R.string.general_street, true) 
  public object GeneralStreetName : PagStr("general_street_name", R.string.general_street_name, true) 
  /**
   * arg0 and arg1 are passed as given, in that order, with no check that they are ordered or
   * non-empty.
   */
  public class GeneralTimeBetween(arg0: String, arg1: String) :
      PagStr("general_time_between", R.string.general_time_between, true, arg0, arg1)

  public object GeneralUnknown : PagStr("general_unknown", R.string.general_unknown, true) 
  public object GeneralUntil : PagStr("general_until", R.string.general_until, true) 
  public object GeneralClose : PagStr("general_close", R.string.general_close, true) 
  public object GeneralDelete : PagStr("general_delete", R.string.general_delete, true) 
  /**
   * This needs exactly one String argument. Passing it in the wrong constructor leaves the
   * resource's placeholder without a value.
   */
  public class GeneralEmailError(arg0: String) : PagStr("general_email_error", R.string.general_email_error,
      true, arg0)

  public object GeneralEmpty : PagStr("general_empty", R.string.general_empty, true) 
  public object GeneralFrom : PagStr("general_from", R.string.general_from, true) 
  public object GeneralLoadMore : PagStr("general_load_more", R.string.general_load_more, true) 
  public object GeneralLogout : PagStr("general_logout", R.string.general_logout, true) 
  public object GeneralNotLoggedIn : PagStr("general_not_logged_in", R.string.general_not_logged_in, true) 
  public object GeneralOr : PagStr("general_or", R.string.general_or, true) 
  public object GeneralSave : PagStr("general_save", R.string.general_save, true) 
  public object GeneralShowAll : PagStr("general_show_all", R.string.general_show_all, true) 
  /**
   * This is a separate key and resource from GeneralShowAll. Merging the two would change which
   * text appears wherever either one is used.
   */
  public object GeneralShowAlls : PagStr("general_show_alls", R.string.general_show_alls, true) 
  public object GeneralHint : PagStr("general_hint", R.string.general_hint, true) 
  public object GeneralTo : PagStr("general_to", R.string.general_to, true) 
  public object GeneralRetry : PagStr("general_retry", R.string.general_retry, true) 
  public object GeneralTryAgain : PagStr("general_try_again", R.string.general_try_again, true) 
  public object HomeDiscoverPostServices :
      PagStr("home_discover_post_services", R.string.home_discover_post_services, true)

  /**
   * Because the class is sealed, a `when` over PagStr must cover every entry. Adding or removing
   * an object here breaks exhaustive `when` expressions that lack an else branch.
   */
  public object HomeGoodMorning : PagStr("home_good_morning", R.string.home_good_morning, true) 
  public object HomeGoodDay : PagStr("home_good_day", R.string.home_good_day, true) 
  public object HomeGoodEvening : PagStr("home_good_evening", R.string.home_good_evening, true) 
  /**
   * The key and resource name are written out twice, once as a string and once as R.string. A
   * rename must change both, or the key and the resource drift apart.
   */
  public class HomeActiveCollectionServiceCardDescription(
    arg0: String,
  ) : PagStr("home_active_collection_service_card_description",
      R.string.home_active_collection_service_card_description, true, arg0)

  public object HomeActiveCollectionServiceCardTitle :
      PagStr("home_active_collection_service_card_title", R.string.home_active_collection_service_card_title, true)
}
