/*
 * Builds the place search list from four states, checked in order: initial prompt, loading, empty,
 * or results. setInitialState, setLoading and setPlaceItems each set the two flags and request a
 * rebuild. Results show a sticky header, one row per place and an attribution row using
 * attributionIcon.
 */
package at.post.location.epoxy

import at.post.app.ui.epoxy.PagEpoxyController
import epoxyutils.isItemOfType
import app.location.epoxy.LocationAttributionBindingModel as LocationAttributionBindingModel_
import app.location.epoxy.LocationEmptyBindingModel as LocationEmptyBindingModel_
import app.location.epoxy.LocationHeaderTitleBindingModel as LocationHeaderTitleBindingModel_
import app.location.epoxy.LocationSearchInitialBindingModel as LocationSearchInitialBindingModel_
import app.location.epoxy.LocationSearchItemBindingModel as LocationSearchItemBindingModel_
import places.model.PlaceItem

/**
 * headerItems must not be empty when results are shown, because first() throws on an empty set.
 */
class LocationSearchController(
	//region Private properties
	private val headerItems: Set<String>,
	private val emptyString: String,
	private val attributionIcon: Int
	//endregion
) : PagEpoxyController() {

	//region Private properties
	private val placeItems = mutableListOf<PlaceItem>()
	private var isInitialState: Boolean = true
	private var isLoading: Boolean = false
	//endregion

	//region Epoxy controller implementation
	override fun buildModels() {
		// Order matters: isInitialState is checked before isLoading, and both before the item
		// list, so stored places stay hidden in those states.
		when {
			isInitialState -> {
				add(
					LocationSearchInitialBindingModel_()
						.locationSearchInitial()
				)
			}
			// Loading adds no models, so the list is blank.
			isLoading -> Unit
			placeItems.isEmpty() -> {
				add(
					LocationEmptyBindingModel_()
						.id("location__search_empty")
						.title(emptyString)
				)
			}
			else -> {
				// The header id embeds the title, so a title T gives the id header_T.
				val title = headerItems.first()
				add(
					LocationHeaderTitleBindingModel_()
						.id("header_$title")
						.title(title)
				)

				placeItems.forEach { placeItem ->
					add(
						LocationSearchItemBindingModel_()
							.id("search_location_${placeItem.id}")
							.placeItem(placeItem)
					)
				}

				add(
					LocationAttributionBindingModel_()
						.locationAttribution()
						.iconRes(attributionIcon)
				)
			}
		}
	}
	//endregion

	//region Epoxy controller overrides
	override fun isStickyHeader(position: Int) =
		isItemOfType(this, position, LocationHeaderTitleBindingModel_::class)
	//endregion

	//region Public methods
	fun clearItems() {
		// No rebuild is requested, so the visible rows change only at the next state call.
		placeItems.clear()
	}

	fun setInitialState() {
		isInitialState = true
		isLoading = false
		requestModelBuild()
	}

	/** Shows the searching state: an empty list until setSearchResult or setError. */
	fun setLoading() {
		isInitialState = false
		isLoading = true
		requestModelBuild()
	}

	fun setSearchResult(places: List<PlaceItem>) = setPlaceItems(places)

	/** Shows the error text (the empty text of this list) in place of results. */
	fun setError() = setPlaceItems(emptyList())

	/**
	 * Clears both flags before copying, so any list, even an empty one, leaves the initial and
	 * loading states. The places are copied into placeItems, so later changes to the passed list
	 * do not reach the models.
	 */
	fun setPlaceItems(places: List<PlaceItem>) {
		isInitialState = false
		isLoading = false

		this.placeItems.clear()
		this.placeItems.addAll(places)

		requestModelBuild()
	}
	//endregion

}
