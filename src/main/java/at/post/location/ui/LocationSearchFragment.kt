package at.post.location.ui

import analytics.AnalyticsTracker.AnalyticsScreen
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import at.post.location.epoxy.LocationSearchController
import at.post.location.viewmodel.LocationSearchViewModel
import at.post.strings.PagStr
import at.post.strings.pagStr
import app.binding2.LocationSearchBinding
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import com.google.android.libraries.places.R
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import app.livedata.event.LiveDataObserver
import app.callbacks.EcommerceThanksButtonsInnerLambda
import app.navigation.options.KeyboardAndViewUtils
import kotlin.jvm.internal.Ref
import app.location.listeners.HiltLocationSearchFragment
import app.location.listeners.SearchEditorActionListener
import app.location.listeners.SearchTextWatcher

/**
 * Lets the user search for a location.
 */
class LocationSearchFragment : HiltLocationSearchFragment<LocationSearchBinding>() {

    companion object {

        const val DEFAULT_INDEX = 0
    }

    /**
     * Controller of the suggestion list.
     */
    internal lateinit var controller: LocationSearchController

    /**
     * Delayed search watcher, initialized when resumed.
     */
    internal lateinit var textWatcherDelayedSearch: SearchTextWatcher

    override val screenEvent: AnalyticsScreen = AnalyticsScreen.LOCATIONS_SEARCH

    /**
     * Shared with the activity, so suggestion state survives this fragment's view being recreated.
     */
    internal val viewModel: LocationSearchViewModel by activityViewModels()

    // Session token passed along with the autocomplete requests
    internal val token: AutocompleteSessionToken = AutocompleteSessionToken.newInstance()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Get the Google attribution id according to the theme
        val attributionId =
            when (resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK)) {
                // Night mode is active, we're using dark theme
                Configuration.UI_MODE_NIGHT_YES -> R.drawable.places_powered_by_google_dark
                // Night mode is not active, we're using the light theme
                else -> R.drawable.places_powered_by_google_light
            }

        // Built anew for every view, with the localized results header, error text and the
        // attribution drawable chosen above.
        controller =
            LocationSearchController(setOf(pagStr(PagStr.GeneralResults)), pagStr(PagStr.LocationSearchErrorText), attributionId)

        binding.locationSearchRecyclerView.setLayoutManager(
            StickyHeaderLinearLayoutManager(
                requireContext()
            )
        )
        binding.locationSearchRecyclerView.setController(controller)
        // The controller gets its initial state before any suggestion event is observed.
        controller.setInitialState()

        viewModel.suggestionEvents.observe(
            viewLifecycleOwner,
            LiveDataObserver(null) { state ->
                when (state) {
                    is LocationSearchViewModel.SuggestionState.Restore -> onSearchStateRestore(state)
                    is LocationSearchViewModel.SuggestionState.Query -> onSearchStateQuery(state)
                    is LocationSearchViewModel.SuggestionState.Result -> onSuggestionResultState(state)
                    is LocationSearchViewModel.SuggestionState.Error -> onSuggestionErrorState(state)
                }
            }
        )

        // The search states: a chosen place's detail leads back to the locations screen.
        viewModel.searchResult.observe(viewLifecycleOwner, LiveDataObserver(null, EcommerceThanksButtonsInnerLambda(this, 1)))

        binding.locationSearchPlacesRoot.setOnStartIconClickListener { requireActivity().finish() }

        binding.locationSearchPlacesRoot.setOnEditorActionListener(SearchEditorActionListener)
    }

    override fun onDestroyView() {
        // Items are cleared and the adapter detached before super, so the list does not hold on to
        // the destroyed view.
        controller.clearItems()
        binding.locationSearchRecyclerView.clear()
        binding.locationSearchRecyclerView.setAdapter(null)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // The watcher is removed here and a new one is added in onResume, so exactly one watcher
        // is attached while resumed.
        binding.locationSearchPlacesRoot.resetState()
        binding.locationSearchPlacesRoot.removeTextWatcher(textWatcherDelayedSearch)
    }

    override fun onResume() {
        super.onResume()
        // A Restore state left over from before the pause refills the field and fetches
        // suggestions again for that query.
        viewModel.suggestionEvents.value?.value?.let { resultState ->
            if (resultState is LocationSearchViewModel.SuggestionState.Restore) {
                setSearchQuery(resultState.search.query)
                viewModel.fetchSuggestions(token, resultState.search.query)
            }
        }

        // Last query, shared with the watcher only
        val lastQuery = Ref.ObjectRef<String>()
        // The last query starts empty on each resume, so the first text change is never treated as
        // a repeat.
        lastQuery.element = ""
        textWatcherDelayedSearch = SearchTextWatcher(this, lastQuery)
        binding.locationSearchPlacesRoot.addTextWatcher(textWatcherDelayedSearch)
        // Focus and keyboard are requested only after the watcher is attached, so typing right
        // away is tracked.
        binding.locationSearchPlacesRoot.requestFocus()
        KeyboardAndViewUtils.showKeyboard(requireView())
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LocationSearchBinding =
        LocationSearchBinding.inflate(inflater)

    /**
     * Handles the restore state.
     *
     * @param state The received state.
     */
    private fun onSearchStateRestore(state: LocationSearchViewModel.SuggestionState.Restore) {
        setSearchQuery(state.search.query)
        viewModel.fetchSuggestions(token, state.search.query)
    }

    /**
     * Handles the query state, shows the loading state for a non empty query.
     *
     * @param eventState The received state.
     */
    private fun onSearchStateQuery(eventState: LocationSearchViewModel.SuggestionState.Query) {
        // An empty query leaves the controller unchanged instead of showing loading.
        if (eventState.query.isNotEmpty()) {
            controller.setLoading()
        }
    }

    /**
     * Shows the found suggestions.
     *
     * @param resultState The received state.
     */
    private fun onSuggestionResultState(resultState: LocationSearchViewModel.SuggestionState.Result) {
        EcommerceThanksButtonsInnerLambda(this, 1).onChanged(LocationSearchViewModel.SearchState.ShowPlaces(resultState.result))
    }

    /**
     * Shows the error state in the controller.
     *
     * @param errorState The received state.
     */
    private fun onSuggestionErrorState(errorState: LocationSearchViewModel.SuggestionState.Error) {
        controller.setError()
    }

    /**
     * Sets the location query.
     *
     * @param query The given query to set.
     */
    internal fun setSearchQuery(query: String) {
        // set the query text
        binding.locationSearchPlacesRoot.text = query
        // The cursor goes before the first comma, or else before the last character. For example
        // "Wien, 1010" gives 4 and "Graz" gives 3.
        val nextDelimiter =
            query.indexOf(",").takeIf { nextDelimiter -> nextDelimiter != -1 }
                ?: query.length - 1
        binding.locationSearchPlacesRoot.setSelection(nextDelimiter)
    }
}

/** The search field and the suggestion list of fragment_location_search.xml, under the names this screen uses. */
private val LocationSearchBinding.locationSearchPlacesRoot get() = searchText
private val LocationSearchBinding.locationSearchRecyclerView get() = locationsList
