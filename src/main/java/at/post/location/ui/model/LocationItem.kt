/*
 * Builds a list-row model for a map location: the secondary constructor turns a MapLocation into
 * display strings for distance, grouped weekly opening hours, dated exception hours, a pickup hint
 * and a coloured open/closed state. The companion functions hold the hour grouping and the state
 * rules. Exception hours that cover today take precedence over standard hours. All texts come from
 * the given Context and the default locale, and state is evaluated against the current clock when
 * the constructor runs.
 */
package at.post.location.ui.model

import android.content.Context
import android.graphics.Color
import android.view.View
import at.post.app.R
import at.post.location.map.model.MapLocation
import at.post.location.map.model.StoreHour
import at.post.location.viewmodel.BranchViewModel
import at.post.strings.PagStr
import at.post.strings.PagStrings
import at.post.strings.pagStr
import com.google.android.gms.maps.model.LatLng
import dates.DateFormatStyle
import dates.DateFormatter.format as formatDateTime
import dates.DateFormatter.isWithin as isDateTimeInRange
import dates.DateFormatter.isTimeInRange
import app.logging.PagLogger
import org.threeten.bp.DayOfWeek
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.format.TextStyle
import places.model.OpeningTimes
import places.model.OpeningTimesFormatter
import selection.distanceMeters
import at.post.location.map.model.Position as Coordinates
import at.post.location.map.model.StoreType
import theme.getThemeColor
import java.text.NumberFormat
import java.util.Locale

/**
 * Only the primary-constructor properties take part in equals, hashCode and copy; the body
 * properties below do not.
 */
data class LocationItem(
  val id: String,
  val iconRes: Int,
  val name: String,
  val type: String,
  val address: String?,
  val position: Coordinates?,
  val distance: Float?,
  val distanceToCenter: Float?,
  val services: List<String>,
  val infoText: String?,
  var openingState: String?,
  var openingStateColor: Int,
  var openingTimes: Set<OpeningTimes>,
  var exceptionOpeningTimes: Set<OpeningTimes>,
  var showFavorite: Boolean
) {
  /**
   * The derived texts below stay null unless the MapLocation constructor fills them.
   */
  var clickListener: View.OnClickListener? = null
  var distanceText: String? = null
  var openingTimesText: String? = null
  var locationInfo: String? = null

  /**
   * Distances are computed only when the matching coordinate is passed. Service IDs whose string
   * lookup fails are dropped. Favourites are offered only for the store types of the branch and
   * pickup-station modes.
   */
  constructor(
    context: Context,
    location: MapLocation,
    centerLocation: LatLng? = null,
    userLocation: LatLng? = null
  ) : this(
    id = location.id,
    iconRes = getCircleIcon(location.type),
    name = location.name.ifBlank { location.type.getName()?.let { context.getString(it) } ?: "" },
    type = location.type.getName()?.let { context.getString(it) } ?: "",
    address = location.address?.formatAddress(),
    position = location.position,
    distance = userLocation?.let { it1 -> it1.distanceMeters(location.position) },
    distanceToCenter = centerLocation?.let { it.distanceMeters(location.position) },
    services = location.services?.mapNotNull { serviceId ->
      serviceId.getServiceIdString(context)
    } ?: emptyList(),
    infoText = null,
    openingState = null,
    openingStateColor = Color.BLACK,
    openingTimes = emptySet(),
    exceptionOpeningTimes = emptySet(),
    showFavorite = location.type in listOf(BranchViewModel.Mode.BRANCHES.storeType, BranchViewModel.Mode.PICKUP_STATIONS.storeType)
  ) {
    distanceText = distance?.let { distance ->
      // Above one kilometre the distance is shown in km with one decimal, otherwise in whole metres
      val numberFormatted = if (distance > 1000f) {
        val format = NumberFormat.getNumberInstance(Locale.getDefault())
        format.maximumFractionDigits = 1
        format.format(distance / 1000f)
      } else {
        NumberFormat.getIntegerInstance(Locale.getDefault()).format(distance)
      }

      "$numberFormatted ${pagStr(context, if (distance > 1000f) PagStr.LocationDistanceUnitKilometer else PagStr.LocationDistanceUnitMeter)}"
    }

    openingTimes = getOpeningTimes(context, location.standardStoreHours)

    // One line per grouped day range, each rendered by OpeningTimesFormatter.
    openingTimesText = this.openingTimes.joinToString("\n", transform = OpeningTimesFormatter)

    // Exception entries without a date are dropped. The label is the full formatted date, the
    // short label is empty, and an empty or missing list gives an empty set.
    this.exceptionOpeningTimes =
      location.exceptionStoreHours?.takeIf { it.isNotEmpty() }?.mapNotNull { exceptionHour ->
        exceptionHour.exceptionDate?.let { e ->
          OpeningTimes(
            formatDateTime(e, context, DateFormatStyle.FULL_DATE) ?: "",
            "",
            exceptionHour.formatHours(context)
          )
        }
      }?.toSet() ?: emptySet()

    locationInfo = getLocationInfoText(location.type)?.let { pagStr(context, it) }

    // When no state can be derived (no standard hours), openingState stays null and the colour
    // stays black.
    getCurrentOpeningState(context, location.standardStoreHours, location.exceptionStoreHours)?.let {
      openingStateColor = it.first
      openingState = it.second
    }
  }

  companion object {
    // Groups consecutive days with identical hours into one entry, e.g. "Monday - Friday"
    private fun getOpeningTimes(context: Context, storeHours: List<StoreHour>): Set<OpeningTimes> {
      return if (storeHours.isEmpty()) emptySet() else {
        val openingTimes = mutableMapOf<DayOfWeek, OpeningTimes>()
        var startDay: DayOfWeek? = null

        // Walks Monday to Saturday only, comparing each day with the next. Sunday is reached only
        // as the end of a range in the Saturday branch. Days without an entry have null hours, so
        // they group with each other.
        for (dayOfWeekInt in DayOfWeek.values().indices.take(DayOfWeek.values().size - 1)) {
          val day = DayOfWeek.values()[dayOfWeekInt]

          val hours = storeHours.find { it.dayOfWeek == day }?.formatHours(context)
          val nextDayHours = storeHours.find { it.dayOfWeek == DayOfWeek.values()[dayOfWeekInt + 1] }?.formatHours(context)

          // Reaching Saturday with nothing emitted means Monday onward all matched. Example:
          // Monday to Sunday all "8-18" gives one "Monday - Sunday" entry.
          if (dayOfWeekInt == DayOfWeek.values().size - 2 && openingTimes.isEmpty()) {
            openingTimes[day] = createOpeningTimeRange(startDay, if (hours == nextDayHours) {
              DayOfWeek.values().last()
            } else {
              day
            }, hours)
          } else if (hours == nextDayHours) {
            if (startDay == null) startDay = day
          } else {
            // Ends a run keyed by its first day. Example: Monday to Friday "8-18" and Saturday
            // "8-12" emit "Monday - Friday" here at Friday.
            openingTimes[startDay ?: day] = createOpeningTimeRange(startDay, day, hours)
            startDay = null
          }
        }

        // The map keeps insertion order, so groups come out from Monday onward.
        openingTimes.values.toSet()
      }
    }

    private fun getDayNames(day: DayOfWeek): Pair<String, String> {
      return Pair(
        day.getDisplayName(TextStyle.FULL, Locale.getDefault()),
        day.getDisplayName(TextStyle.SHORT, Locale.getDefault())
      )
    }

    /**
     * A null start gives a single-day entry, e.g. "Saturday" / "Sat". Otherwise the result is
     * "Monday - Friday" / "Mon - Fri".
     */
    private fun createOpeningTimeRange(start: DayOfWeek?, end: DayOfWeek, hours: String?): OpeningTimes {
      val endDayNames = getDayNames(end)
      val endDayFull = endDayNames.first
      val endDayShort = endDayNames.second

      start?.let {
        val startDayNames = getDayNames(start)
        val startDayFull = startDayNames.first
        val startDayShort = startDayNames.second

        val dayFull = "$startDayFull - $endDayFull"
        val dayShort = "$startDayShort - $endDayShort"

        return OpeningTimes(dayFull, dayShort, hours)
      }

      return OpeningTimes(endDayFull, endDayShort, hours)
    }

    /**
     * Returns a colour and a label, or null when there are no standard hours at all. A day without
     * a standard entry counts as closed.
     */
    fun getCurrentOpeningState(
      context: Context,
      standardStoreHours: List<StoreHour>,
      exceptionStoreHours: List<StoreHour>?
    ): Pair<Int, String?>? {
      if (standardStoreHours.isEmpty()) return null

      val now = LocalDateTime.now()

      exceptionStoreHours?.find { storeHour ->
        storeHour.exceptionDate?.let { exceptionDate ->
          val startOfDay = exceptionDate.withHour(0).withMinute(0).withSecond(0).withNano(0)
          val endOfDay = exceptionDate.withHour(23).withMinute(59).withSecond(59).withNano(59)
          return@find isDateTimeInRange(now, startOfDay, endOfDay)
        }
        false
      }?.let { storeHour ->
        return getOpeningStateForHour(context, storeHour)
      }

      val todayHour = standardStoreHours.find { it.dayOfWeek == now.dayOfWeek }

      return todayHour?.let {
        getOpeningStateForHour(context, todayHour)
      } ?: Pair(
        getThemeColor(context, R.attr.colorError, Color.RED),
        pagStr(context, PagStr.LocationClosed)
      )
    }

    /**
     * With a midday closure, a time before the break start is judged against the morning range.
     * Any other time is judged only against the afternoon range, from the break end to closing.
     */
    private fun getOpeningStateForHour(context: Context, storeHour: StoreHour): Pair<Int, String?> {
      val current = LocalTime.now()

      storeHour.middayClosures?.let { midday ->
        midday.start.let { start ->
          if (isTimeInRange(current, storeHour.openingHour, start)) {
            return getOpeningStateForRange(context, current, storeHour.openingHour, start)
          }
        }
        midday.end.let { end ->
          return getOpeningStateForRange(context, current, end, storeHour.closingHour)
        }
      }

      return getOpeningStateForRange(context, current, storeHour.openingHour, storeHour.closingHour)
    }

    fun getOpeningStateForRange(
      context: Context,
      current: LocalTime,
      openingHour: LocalTime,
      closingHour: LocalTime
    ): Pair<Int, String?> {
      // The one-nanosecond shift makes the range end just before the closing hour.
      val closingTime = closingHour.minusNanos(1)
      if (isTimeInRange(current, openingHour, closingTime)) {
        // toMinutes truncates. Example: at 17:15 with closing at 18:00, 44 minutes 59.99 seconds
        // remain, so the label says 44 minutes and uses the warning colour.
        val minutesUntilClosing = Duration.between(current, closingTime).toMinutes()
        val state: Pair<Int, String?>
        if (minutesUntilClosing <= 60) {
          state = Pair(
            getThemeColor(context, R.attr.colorWarning, Color.YELLOW),
            pagStr(context, PagStr.LocationCloseXMin(minutesUntilClosing))
          )
        } else {
          state = Pair(
            getThemeColor(context, R.attr.colorOnSurface, Color.BLACK),
            pagStr(context, PagStr.LocationOpen)
          )
        }
        return state
      } else {
        return Pair(
          getThemeColor(context, R.attr.colorError, Color.RED),
          pagStr(context, PagStr.LocationClosed)
        )
      }
    }

    /**
     * Maps a store type to its circle drawable. Types not listed get the default filiale circle.
     */
    fun getCircleIcon(type: StoreType): Int {
      return when (type) {
        StoreType.HERMES -> R.drawable.ic_circle_hermes
        StoreType.ABHOLSTATION -> R.drawable.ic_circle_abholstation
        StoreType.PAKET_PUNKT -> R.drawable.ic_circle_paketpunkt
        StoreType.FILIALE -> R.drawable.ic_circle_bank99
        StoreType.BRIEFKASTEN -> R.drawable.ic_circle_briefkasten
        else  -> R.drawable.ic_circle_filiale
      }
    }

    /**
     * Gives the pickup hint for pickup-capable types. Other types return null, which leaves
     * locationInfo null.
     */
    fun getLocationInfoText(type: StoreType): PagStr? {
      return when (type) {
        StoreType.ABHOLSTATION -> PagStr.ShipmentPickUpDescription
        StoreType.HERMES -> PagStr.ShipmentPickupcodeHintHermesShop
        StoreType.PAKET_PUNKT -> PagStr.ShipmentPickupcodeHintPackagePoint
        StoreType.FILIALE -> PagStr.ShipmentPickupcodeHintBranch
        StoreType.POSTPARTNER -> PagStr.ShipmentPickupcodeHintPostPartner
        else  -> null
      }
    }
  }
}

// Looks up the localized name of a branch service; lookup failures are logged and yield null
private fun Int.getServiceIdString(context: Context): String? {
  return try {
    // The resource key is the prefix plus the numeric ID, e.g. 12 gives "branch_service_id12".
    PagStrings.getString(context, "branch_service_id$this")
  } catch (e: Exception) {
    PagLogger.logError("getServiceIdString for ID: $this - $e", null)
    null
  }
}
