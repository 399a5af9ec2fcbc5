package at.post.strings

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.res.stringResource
import kotlin.reflect.KProperty

@Suppress("SpellCheckingInspection")
sealed class PagStr(val key: String, @StringRes val resId: Int, val translatable: Boolean, vararg val args: Any) {

    /**
     * Resolves the text inside composition, filling placeholders from args in the order they were
     * passed. ReadOnlyComposable lets callers use it in read-only composable contexts, since it
     * only reads resources and never writes to composition state.
     */
    @Composable
    @ReadOnlyComposable
    operator fun invoke(): String = stringResource(resId, *args)

    /**
     * Lets an entry serve as a property delegate, as in "val id by PagStr.ParcelstampLocation",
     * yielding the raw resource id rather than text. The property name and receiver are ignored,
     * so any property type of Int works.
     */
    @StringRes
    operator fun getValue(thisRef: Any?, property: KProperty<*>): Int = resId

    /**
     * ParcelStamp Screens
     */
    object ParcelstampNewParcelStamp : PagStr("parcelstamp_new_parcel_stamp", R.string.parcelstamp_new_parcel_stamp, true)
    /**
     * The country-specific config entries share one key pattern, with a two-letter lowercase
     * suffix. Adding a country needs both a new object here and a matching string resource, or the
     * build fails on the unresolved R.string field.
     */
    object ParcelstampParcelStampConfigAt : PagStr("parcelstamp_parcel_stamp_config_at", R.string.parcelstamp_parcel_stamp_config_at, true)
    object ParcelstampParcelStampConfigBe : PagStr("parcelstamp_parcel_stamp_config_be", R.string.parcelstamp_parcel_stamp_config_be, true)
    object ParcelstampParcelStampConfigBg : PagStr("parcelstamp_parcel_stamp_config_bg", R.string.parcelstamp_parcel_stamp_config_bg, true)
    object ParcelstampParcelStampConfigCy : PagStr("parcelstamp_parcel_stamp_config_cy", R.string.parcelstamp_parcel_stamp_config_cy, true)
    object ParcelstampParcelStampConfigCz : PagStr("parcelstamp_parcel_stamp_config_cz", R.string.parcelstamp_parcel_stamp_config_cz, true)
    object ParcelstampParcelStampConfigDe : PagStr("parcelstamp_parcel_stamp_config_de", R.string.parcelstamp_parcel_stamp_config_de, true)
    object ParcelstampParcelStampConfigDk : PagStr("parcelstamp_parcel_stamp_config_dk", R.string.parcelstamp_parcel_stamp_config_dk, true)
    object ParcelstampParcelStampConfigEe : PagStr("parcelstamp_parcel_stamp_config_ee", R.string.parcelstamp_parcel_stamp_config_ee, true)
    object ParcelstampParcelStampConfigEs : PagStr("parcelstamp_parcel_stamp_config_es", R.string.parcelstamp_parcel_stamp_config_es, true)
    object ParcelstampParcelStampConfigFi : PagStr("parcelstamp_parcel_stamp_config_fi", R.string.parcelstamp_parcel_stamp_config_fi, true)
    object ParcelstampParcelStampConfigFr : PagStr("parcelstamp_parcel_stamp_config_fr", R.string.parcelstamp_parcel_stamp_config_fr, true)
    object ParcelstampParcelStampConfigGr : PagStr("parcelstamp_parcel_stamp_config_gr", R.string.parcelstamp_parcel_stamp_config_gr, true)
    object ParcelstampParcelStampConfigHr : PagStr("parcelstamp_parcel_stamp_config_hr", R.string.parcelstamp_parcel_stamp_config_hr, true)
    object ParcelstampParcelStampConfigHu : PagStr("parcelstamp_parcel_stamp_config_hu", R.string.parcelstamp_parcel_stamp_config_hu, true)
    object ParcelstampParcelStampConfigIe : PagStr("parcelstamp_parcel_stamp_config_ie", R.string.parcelstamp_parcel_stamp_config_ie, true)
    object ParcelstampParcelStampConfigIt : PagStr("parcelstamp_parcel_stamp_config_it", R.string.parcelstamp_parcel_stamp_config_it, true)
    object ParcelstampParcelStampConfigLt : PagStr("parcelstamp_parcel_stamp_config_lt", R.string.parcelstamp_parcel_stamp_config_lt, true)
    object ParcelstampParcelStampConfigLu : PagStr("parcelstamp_parcel_stamp_config_lu", R.string.parcelstamp_parcel_stamp_config_lu, true)
    object ParcelstampParcelStampConfigLv : PagStr("parcelstamp_parcel_stamp_config_lv", R.string.parcelstamp_parcel_stamp_config_lv, true)
    object ParcelstampParcelStampConfigMc : PagStr("parcelstamp_parcel_stamp_config_mc", R.string.parcelstamp_parcel_stamp_config_mc, true)
    object ParcelstampParcelStampConfigMt : PagStr("parcelstamp_parcel_stamp_config_mt", R.string.parcelstamp_parcel_stamp_config_mt, true)
    object ParcelstampParcelStampConfigNl : PagStr("parcelstamp_parcel_stamp_config_nl", R.string.parcelstamp_parcel_stamp_config_nl, true)
    object ParcelstampParcelStampConfigPl : PagStr("parcelstamp_parcel_stamp_config_pl", R.string.parcelstamp_parcel_stamp_config_pl, true)
    object ParcelstampParcelStampConfigPt : PagStr("parcelstamp_parcel_stamp_config_pt", R.string.parcelstamp_parcel_stamp_config_pt, true)
    object ParcelstampParcelStampConfigRo : PagStr("parcelstamp_parcel_stamp_config_ro", R.string.parcelstamp_parcel_stamp_config_ro, true)
    object ParcelstampParcelStampConfigSe : PagStr("parcelstamp_parcel_stamp_config_se", R.string.parcelstamp_parcel_stamp_config_se, true)
    object ParcelstampParcelStampConfigSi : PagStr("parcelstamp_parcel_stamp_config_si", R.string.parcelstamp_parcel_stamp_config_si, true)
    object ParcelstampParcelStampConfigSk : PagStr("parcelstamp_parcel_stamp_config_sk", R.string.parcelstamp_parcel_stamp_config_sk, true)
    object ParcelstampParcelStampCountry : PagStr("parcelstamp_parcel_stamp_country", R.string.parcelstamp_parcel_stamp_country, true)
    object ParcelstampParcelStamp : PagStr("parcelstamp_parcel_stamp", R.string.parcelstamp_parcel_stamp, true)
    object ParcelstampDeliveryOptionStandard : PagStr("parcelstamp_delivery_option_standard", R.string.parcelstamp_delivery_option_standard, true)
    object ParcelstampDeliveryOptionExpress : PagStr("parcelstamp_delivery_option_express", R.string.parcelstamp_delivery_option_express, true)
    object ParcelstampDeliveryOptionExpressInfo : PagStr("parcelstamp_delivery_option_express_info", R.string.parcelstamp_delivery_option_express_info, true)
    object ParcelstampLocation : PagStr("parcelstamp_location", R.string.parcelstamp_location, true)
    object ParcelstampGetParcelSizeTitle : PagStr("parcelstamp_get_parcel_size_title", R.string.parcelstamp_get_parcel_size_title, true)
    object ParcelstampParcelStampFindSize : PagStr("parcelstamp_parcel_stamp_find_size", R.string.parcelstamp_parcel_stamp_find_size, true)
    object ParcelstampParcelStampInfoText : PagStr("parcelstamp_parcel_stamp_info_text", R.string.parcelstamp_parcel_stamp_info_text, true)
    object ParcelstampParcelStampMoreInformationText : PagStr("parcelstamp_parcel_stamp_more_information_text", R.string.parcelstamp_parcel_stamp_more_information_text, true)
    object ParcelstampParcelSizeHint : PagStr("parcelstamp_parcel_size_hint", R.string.parcelstamp_parcel_size_hint, true)
    object ParcelstampParcelSizeError : PagStr("parcelstamp_parcel_size_error", R.string.parcelstamp_parcel_size_error, true)
    object ParcelstampParcelSide : PagStr("parcelstamp_parcel_side", R.string.parcelstamp_parcel_side, true)
    object ParcelstampParcelSideFirstDimension : PagStr("parcelstamp_parcel_side_first_dimension", R.string.parcelstamp_parcel_side_first_dimension, true)
    object ParcelstampParcelSideSecondDimension : PagStr("parcelstamp_parcel_side_second_dimension", R.string.parcelstamp_parcel_side_second_dimension, true)
    object ParcelstampParcelSideThirdDimension : PagStr("parcelstamp_parcel_side_third_dimension", R.string.parcelstamp_parcel_side_third_dimension, true)
    object ParcelstampParcelWidth : PagStr("parcelstamp_parcel_width", R.string.parcelstamp_parcel_width, true)
    object ParcelstampParcelSum : PagStr("parcelstamp_parcel_sum", R.string.parcelstamp_parcel_sum, true)
    /**
     * Marked translatable like every entry here; the flag is stored but not read by anything in
     * this class.
     */
    object ParcelstampOnlyInAustria : PagStr("parcelstamp_only_in_austria", R.string.parcelstamp_only_in_austria, true)
    object ParcelstampDeliveryAddress : PagStr("parcelstamp_delivery_address", R.string.parcelstamp_delivery_address, true)
    object ParcelstampExpressShipmentBold : PagStr("parcelstamp_express_shipment_bold", R.string.parcelstamp_express_shipment_bold, true)
    object ParcelstampMoreInformationAdditionalServices : PagStr("parcelstamp_more_information_additional_services", R.string.parcelstamp_more_information_additional_services, true)
    object ParcelstampParcelMinSizeError : PagStr("parcelstamp_parcel_min_size_error", R.string.parcelstamp_parcel_min_size_error, true)
    object ParcelstampLoginHint : PagStr("parcelstamp_login_hint", R.string.parcelstamp_login_hint, true)
    /**
     * Kept as a plain object alongside the dated variant below, so the same wording can appear
     * with or without a date argument depending on which entry a screen picks.
     */
    object ParcelstampExpiredOn : PagStr("parcelstamp_expired_on", R.string.parcelstamp_expired_on, true)

    /**
     * A new instance is created per call because the size is baked into args; comparing two
     * instances therefore never matches by value, unlike the singleton objects. The resource must
     * hold exactly one placeholder, or formatting throws or drops the size.
     */
    class ParcelstampParcelMaxSize(size: String) : PagStr("parcelstamp_parcel_max_size", R.string.parcelstamp_parcel_max_size, true, size)
    /**
     * The date is passed through as already-formatted text, so locale-specific date formatting has
     * to happen before construction; for example "31.12." arrives unchanged in the placeholder.
     */
    class ParcelstampExpiredOnDate(date: String) : PagStr("parcelstamp_expired_on_date", R.string.parcelstamp_expired_on_date, true, date)
}
