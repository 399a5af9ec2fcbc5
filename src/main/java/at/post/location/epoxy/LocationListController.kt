/*
 * Builds the locations list in one of three states: a loading row, favourite and nearby location
 * rows, or an empty row. setLocationItems replaces both sets, ends loading and requests a rebuild.
 * showLoading brings the loading row back and also requests a rebuild. The info text is kept
 * across calls but is drawn only above location rows.
 */
package at.post.location.epoxy

import android.view.View
import at.post.location.ui.model.LocationItem
import com.airbnb.epoxy.EpoxyController
import epoxyutils.isItemOfType
import app.location.epoxy.LocationEmptyBindingModel as LocationEmptyBindingModel_
import app.location.epoxy.LocationHeaderTitleBindingModel as LocationHeaderTitleBindingModel_
import app.location.epoxy.LocationInfoItemBindingModel as LocationInfoItemBindingModel_
import app.location.epoxy.MapLocationItemBindingModel as MapLocationItemBindingModel_

/**
 * headerItems must hold at least one title, since first() and last() throw on an empty set when
 * favourites or nearby items exist. With one title, both headers share it.
 */
class LocationListController(
	//region Private properties
	private val headerItems: Set<String>,
	private val emptyString: String,
	private val loadingString: String
	//endregion
) : EpoxyController() {

	//region Private properties
	private val favoriteItems = mutableSetOf<LocationItem>()
	/**
	 * A set drops a location equal to one already present, so duplicates in the input appear once.
	 */
	private val locationItems = mutableSetOf<LocationItem>()
	private var infoText: String? = null
	/**
	 * Starts true, so the first build shows the loading row until setLocationItems runs.
	 */
	private var showLoading = true
	private var searchLocationListener: View.OnClickListener? = null
	//endregion

	//region Epoxy controller implementation
	override fun buildModels() {
		when {
			// Loading wins over content: after showLoading, the old items stay stored but are
			// hidden.
			showLoading -> {
				add(
					LocationEmptyBindingModel_()
						.id("map_location_loading")
						.title(loadingString)
				)
			}
			locationItems.isNotEmpty() || favoriteItems.isNotEmpty() -> buildLocationModels()
			else -> {
				add(
					LocationEmptyBindingModel_()
						.id("map_location_empty")
						.title(emptyString)
				)
			}
		}
	}
	//endregion

	//region Epoxy controller overrides
	override fun isStickyHeader(position: Int) = isItemOfType(this, position, LocationHeaderTitleBindingModel_::class)
	//endregion

	//region Public methods
	fun clearItems() {
		// No rebuild is requested here and showLoading is unchanged, so the view keeps its current
		// models until another setter runs.
		locationItems.clear()
		favoriteItems.clear()
		searchLocationListener = null
	}

	/**
	 * The text is stored even while loading or empty, and it appears on the next build that has
	 * location rows.
	 */
	fun setInfoText(infoText: String?) {
		this.infoText = infoText
		requestModelBuild()
	}

	fun setLocationItems(locations: Set<LocationItem>, favoriteLocations: Set<LocationItem>) {
		showLoading = false

		locationItems.clear()
		locationItems.addAll(locations)

		favoriteItems.clear()
		favoriteItems.addAll(favoriteLocations)

		requestModelBuild()
	}

	fun showLoading() {
		showLoading = true
		requestModelBuild()
	}
	//endregion

	//region Private methods
	private fun buildLocationModels() {
		// The info row comes first, above both sections.
		infoText?.also { infoText ->
			add(
				LocationInfoItemBindingModel_()
					.locationInfo()
					.infoText(infoText)
			)
		}

		if (favoriteItems.isNotEmpty()) {
			add(
				LocationHeaderTitleBindingModel_()
					.id("header_favorite_locations")
					.title(headerItems.first())
			)

			// A location in both sets gets two rows with distinct ids, because the prefixes
			// favorite_location_ and map_location_ differ.
			favoriteItems.forEach { favoriteItem ->
				add(
					MapLocationItemBindingModel_()
						.id("favorite_location_${favoriteItem.id}")
						.locationItem(favoriteItem)
				)
			}
		}

		if (locationItems.isNotEmpty()) {
			add(
				LocationHeaderTitleBindingModel_()
					.id("header_nearby_locations")
					.title(headerItems.last())
			)

			locationItems.forEach { locationItem ->
				add(
					MapLocationItemBindingModel_()
						.id("map_location_${locationItem.id}")
						.locationItem(locationItem)
				)
			}
		}
	}
	//endregion

}
