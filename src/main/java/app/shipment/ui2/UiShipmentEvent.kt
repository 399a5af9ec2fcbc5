/*
 * Turns a ShipmentEvent from the shipment API into display-ready values for a timeline entry:
 * localized strings, drawable and animation resources, formatted time and theme colors. The
 * secondary constructor does all the mapping once, keyed mostly on the event's reason code type,
 * and needs a Context to resolve strings, dark mode and theme attributes. The primary constructor
 * takes the finished values, and the trailing fields republish some of them under the names the
 * event bindings read.
 */
package app.shipment.ui2

import android.content.Context
import android.graphics.Color
import at.post.shipment.api.model.ShipmentEvent
import app.status.ParcelStatus
import at.post.app.R
import at.post.strings.pagStr
import theme.DarkModeUtils
import dates.DateFormatStyle
import dates.DateFormatter
import reasoncode.ReasonCodeMapper
import java.util.Locale
import org.threeten.bp.OffsetDateTime
import theme.ThemeAttributes

data class UiShipmentEvent(
	val reasonCodeType: ParcelStatus,
	val state: String,

	@JvmField
	val title: String?,
	@JvmField
	val text: String?,
	val country: String?,
	@JvmField
	val postalCode: String?,
	@JvmField
	val icon: Int,
	@JvmField
	val headIcon: Int,
	val animationRes: Int?,

	val timestamp: OffsetDateTime?,
	@JvmField
	val time: String?,

	@JvmField
	val headerBackgroundColor: Int,
	val headerIconColor: Int,

	val circleBackgroundColor: Int,
	val circleIconColor: Int,
	@JvmField
	val strokeColor: Int
) {
	/**
	 * Text is chosen by language code alone: any English locale, such as en_GB, gets the English
	 * text, and every other language gets the default text.
	 */
	constructor(
		context: Context,
		event: ShipmentEvent,
		locale: Locale
	) : this(
		reasonCodeType = event.reasonCodeType,
		state = pagStr(context, ReasonCodeMapper.stateKey(event.reasonCodeType)),
		title = pagStr(context, ReasonCodeMapper.titleKey(event.reasonCodeType)),
		text = if (locale.language == Locale.ENGLISH.language) event.textEn else event.text,
		country = event.country,
		postalCode = event.postalCode,
		icon = ReasonCodeMapper.iconRes(event.reasonCodeType),
		headIcon = when (event.reasonCodeType) {
			// Statuses not listed fall through to a generic process icon; delayed and on-hold
			// share the obstacle icon.
			ParcelStatus.SHIPMENT_ANNOUNCED -> R.drawable.ic_shipment_announced
			ParcelStatus.ALLESPOST_HAS_SHIPMENT -> R.drawable.ic_allespost_has_shipment
			ParcelStatus.HANDED_OVER_TO_POST -> R.drawable.ic_handed_over
			ParcelStatus.SHIPMENT_DELAYED,
			ParcelStatus.SHIPMENT_ON_HOLD -> R.drawable.ic_obstacle
			ParcelStatus.SHIPMENT_TAKEN_OVER -> R.drawable.ic_item_accepted
			ParcelStatus.IN_PROCESS_OF_DISTRIBUTION -> R.drawable.ic_customs_delay
			ParcelStatus.IN_PROCESS_OF_DELIVERY -> R.drawable.ic_in_process_of_delivery
			ParcelStatus.READY_FOR_PICKUP_AT_BRANCH -> R.drawable.ic_ready_for_pickup_branch
			ParcelStatus.READY_FOR_PICKUP_AT_PAM -> R.drawable.ic_ready_for_pickup_station
			ParcelStatus.READY_FOR_PICKUP_AT_PAKETPUNKT -> R.drawable.ic_ready_for_pickup_paketpunkt
			ParcelStatus.READY_FOR_PICKUP_AT_PACKSTATION -> R.drawable.ic_ready_for_pickup_box
			ParcelStatus.E_NOTIFICATION -> R.drawable.ic_e_notification
			ParcelStatus.DELIVERED_TO_CONSIGNEE_ADDRESS,
			ParcelStatus.DELIVERED_TO_CONSIGNEE -> R.drawable.ic_delivered
			ParcelStatus.CONSIGNEE_NOT_AVAILABLE -> R.drawable.ic_consignee_not_available
			ParcelStatus.ITEM_IS_ON_ITS_WAY_BACK_TO_SENDER -> R.drawable.ic_returned
			ParcelStatus.ALLESPOST_HAS_SHIPMENT_INFORMED -> R.drawable.ic_status_pending
			ParcelStatus.INFORMATION_TO_BE_TRANSMITTED_TO_POST -> R.drawable.ic_not_posted
			else -> R.drawable.ic_check_shipment_process
		},
		animationRes = when (event.reasonCodeType) {
			// Only three statuses get an animation, picked by dark mode;
			// DELIVERED_TO_CONSIGNEE_ADDRESS gets none though it shares the delivered icon, and
			// every other status yields null.
			ParcelStatus.SHIPMENT_TAKEN_OVER -> if (DarkModeUtils.isDarkMode(context)) R.raw.verteilung_dark else R.raw.verteilung_light
			ParcelStatus.IN_PROCESS_OF_DELIVERY -> if (DarkModeUtils.isDarkMode(context)) R.raw.zustellung_dark else R.raw.zustellung_light
			ParcelStatus.DELIVERED_TO_CONSIGNEE -> if (DarkModeUtils.isDarkMode(context)) R.raw.zugestellt_dark else R.raw.zugestellt_light
			else -> null
		},
		timestamp = event.timestamp,
		time = event.time ?: event.timestamp?.let {
			// A time string supplied by the event wins; the timestamp is formatted only when that
			// is null, and if both are missing, time stays null.
			DateFormatter.formatTime(
				it,
				context,
				true,
				DateFormatStyle.SHORT_TIME
			)
		},
		headerBackgroundColor = ThemeAttributes.resolveColor(
			context,
			R.attr.eventHeader,
			Color.BLACK
		),
		headerIconColor = ThemeAttributes.resolveColor(
			context,
			R.attr.eventCircleActiveIcon,
			Color.WHITE
		),
		circleBackgroundColor = ThemeAttributes.resolveColor(
			context,
			when (event.reasonCodeType) {
				// Delayed, on-hold and in-distribution statuses use the error colors, both
				// delivery statuses the success colors, and anything else the default; the icon
				// color below uses the same grouping, so change both together.
				ParcelStatus.SHIPMENT_DELAYED,
				ParcelStatus.SHIPMENT_ON_HOLD,
				ParcelStatus.IN_PROCESS_OF_DISTRIBUTION -> R.attr.eventCircleErrorBackground
				ParcelStatus.DELIVERED_TO_CONSIGNEE_ADDRESS,
				ParcelStatus.DELIVERED_TO_CONSIGNEE,
				-> R.attr.eventCircleSuccessBackground
				else -> R.attr.eventCircleBackground
			},
			Color.WHITE
		),
		circleIconColor = ThemeAttributes.resolveColor(
			context,
			when (event.reasonCodeType) {
				ParcelStatus.SHIPMENT_DELAYED,
				ParcelStatus.SHIPMENT_ON_HOLD,
				ParcelStatus.IN_PROCESS_OF_DISTRIBUTION -> R.attr.eventCircleErrorIcon
				ParcelStatus.DELIVERED_TO_CONSIGNEE_ADDRESS,
				ParcelStatus.DELIVERED_TO_CONSIGNEE,
				-> R.attr.eventCircleSuccessIcon
				else -> R.attr.eventCircleActiveIcon
			},
			Color.BLACK
		),
		strokeColor = ThemeAttributes.resolveColor(
			context,
			ReasonCodeMapper.strokeAttr(event.reasonCodeType),
			Color.BLACK
		),
	)

	// The names under which the event bindings read these values.
	@JvmField val label: String = state
	/**
	 * These are set from the constructor properties, so they hold the same values, and as body
	 * properties they take no part in equals, hashCode or toString.
	 */
	@JvmField val subtitle: String? = time
	@JvmField val description: String? = text
	@JvmField val iconRes: Int = icon
	@JvmField val headIconTint: Int = headerIconColor
	@JvmField val iconBackgroundColor: Int = circleBackgroundColor
	/**
	 * iconTint and iconTintColor both carry circleIconColor.
	 */
	@JvmField val iconTint: Int = circleIconColor
	@JvmField val iconTintColor: Int = circleIconColor
}
