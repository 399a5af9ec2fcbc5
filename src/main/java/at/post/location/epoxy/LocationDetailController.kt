/*
 * Builds the detail list for one location in three sections: exception opening times, regular
 * opening times, then services, each under a sticky small header. The header titles come from
 * headerItems by position. Setting location or showOpeningHours requests a rebuild, and
 * buildModels reads both values. With showOpeningHours false, only the services section remains.
 */
package at.post.location.epoxy

import android.content.Context
import at.post.app.ui.epoxy.PagEpoxyController
import at.post.location.ui.model.LocationItem
import app.epoxy.HeaderSmallBindingModel as HeaderSmallBindingModel_
import epoxyutils.isItemOfType
import app.location.epoxy.LocationDetailServiceItemBindingModel as LocationDetailServiceItemBindingModel_
import app.location.epoxy.LocationDetailTimesItemBindingModel as LocationDetailTimesItemBindingModel_

/**
 * headerItems gives the section titles in iteration order: the first for exceptions, the second
 * for regular hours and the last for services. With a set of two titles, the second and the last
 * are the same title.
 */
class LocationDetailController(
	//region Context
	val context: Context,
	//endregion

	//region Private properties
	private val headerItems: Set<String>
	//endregion
) : PagEpoxyController() {

	//region Public properties
	var location: LocationItem? = null
		set(value) {
			field = value
			// Each assignment rebuilds the models, even when the same location is set again.
			requestModelBuild()
		}

	/** Whether the opening hours are listed; the services are listed either way. */
	var showOpeningHours = true
		set(value) {
			field = value
			requestModelBuild()
		}
	//endregion

	//region EpoxyController implementation
	override fun buildModels() {
		// takeIf yields null when showOpeningHours is false, so the whole block is skipped; a null
		// location or a null list skips it too.
		location?.exceptionOpeningTimes?.takeIf { showOpeningHours }?.also { exceptionOpeningTimes ->
			if (exceptionOpeningTimes.isNotEmpty()) {
				val title = headerItems.firstOrNull()
				add(
					HeaderSmallBindingModel_().apply {
						id("header_exception_times")
						// A missing first title leaves the key null instead of throwing.
						key(title)
					}
				)

				exceptionOpeningTimes.forEach { exceptionTimes ->
					val day = exceptionTimes.day
					val times = exceptionTimes.times
					// Entries without times are left out, but the header is still added when the
					// list is non-empty, so a list whose times are all null shows a header alone.
					if (times != null) {
						add(
							LocationDetailTimesItemBindingModel_()
								.id("exception_time_${day}_${times}")
								.days(day)
								.times(times)
						)
					}
				}
			}
		}

		location?.openingTimes?.takeIf { showOpeningHours }?.also { openingTimes ->
			if (openingTimes.isNotEmpty()) {
				// elementAtOrNull(1) returns null when headerItems has fewer than two titles.
				val title = headerItems.elementAtOrNull(1)
				add(
					HeaderSmallBindingModel_().apply {
						id("header_opening_times")
						key(title)
					}
				)

				openingTimes.forEach { openingTime ->
					val day = openingTime.day
					val times = openingTime.times
					if (times != null) {
						add(
							LocationDetailTimesItemBindingModel_()
								.id("time_${day}_${times}")
								.days(day)
								.times(times)
						)
					}
				}
			}
		}

		val services = location?.services
		// isNullOrEmpty covers both a missing location and an empty list, and it smart-casts
		// services to non-null below.
		if (!services.isNullOrEmpty()) {
			add(
				HeaderSmallBindingModel_().apply {
					id("header_services")
					// With only one title in headerItems, all three headers share it.
					key(headerItems.lastOrNull())
				}
			)

			// Service ids come from list position, so the ids service_0, service_1 and so on
			// follow the list order.
			services.forEachIndexed { index, service ->
				add(
					LocationDetailServiceItemBindingModel_()
						.id("service_$index")
						.text(service)
				)
			}
		}
	}
	//endregion

	//region EpoxyController overrides
	override fun isStickyHeader(position: Int): Boolean {
		// Each small header stays pinned to the top while its section scrolls.
		return isItemOfType(this, position, HeaderSmallBindingModel_::class)
	}
	//endregion
}
