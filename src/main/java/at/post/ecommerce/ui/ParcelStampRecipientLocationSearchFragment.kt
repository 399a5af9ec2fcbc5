/*
 * Lets the user search for places and shows the results in an Epoxy list, feeding typed text to a
 * view model shared across the activity. The list controller and views are set up in
 * onViewCreated, the text watcher and keyboard come and go with onResume and onPause, and
 * onDestroyView tears the list down. The view model's live data is observed through a
 * LocationSearchEventObserver bound to this fragment.
 */
package at.post.ecommerce.ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import analytics.AnalyticsTracker
import at.post.location.epoxy.LocationSearchController
import at.post.location.viewmodel.LocationSearchViewModel
import at.post.strings.PagStr
import at.post.strings.pagStr
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import com.google.android.libraries.places.R
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import app.binding2.LocationSearchBinding as FragmentLocationSearchBinding
import kotlin.jvm.internal.Ref
import app.livedata.event.LiveDataObserver
import app.ecommerce.handlers.HiltParcelStampRecipientLocationSearchFragmentBase
import app.ecommerce.handlers.LocationSearchEventObserver
import app.ecommerce.handlers.LocationSearchTextWatcher
import app.ecommerce.handlers.SearchEditorActionListener
import app.navigation.options.KeyboardAndViewUtils

class ParcelStampRecipientLocationSearchFragment : HiltParcelStampRecipientLocationSearchFragmentBase<FragmentLocationSearchBinding>() {

    lateinit var controller: LocationSearchController

    lateinit var textWatcherDelayedSearch: LocationSearchTextWatcher

    override val screenEvent = AnalyticsTracker.AnalyticsScreen.LOCATIONS_SEARCH

    /**
     * activityViewModels scopes the view model to the host activity, so its state outlives this
     * fragment leaving and coming back.
     */
    val viewModel : LocationSearchViewModel by activityViewModels()

    /**
     * One session token per fragment instance, passed along with the search run in onResume.
     */
    val token = AutocompleteSessionToken.newInstance()

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ) = FragmentLocationSearchBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Masks uiMode down to its night bits, so only an explicit night mode picks the dark
        // attribution image and anything else picks the light one.
        val iconRes = if ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
            == Configuration.UI_MODE_NIGHT_YES) R.drawable.places_powered_by_google_dark
        else R.drawable.places_powered_by_google_light
        controller = LocationSearchController(
            setOf(pagStr(PagStr.GeneralResults)),
            pagStr(PagStr.LocationSearchErrorText),
            iconRes
        )

        binding.locationsList.layoutManager = StickyHeaderLinearLayoutManager(requireContext())
        binding.locationsList.setController(controller)

        controller.setInitialState()

        // Tied to viewLifecycleOwner, the observation ends when the view is destroyed, so a
        // re-created view does not gain a second active observer.
        viewModel.publicLiveData.observe(viewLifecycleOwner,
            LiveDataObserver(null, LocationSearchEventObserver(this))
        )

        binding.searchText.setOnStartIconClickListener { handleDismiss() }
        binding.searchText.setOnEditorActionListener(SearchEditorActionListener)
    }

    override fun onResume() {
        super.onResume()
        // When coming back with a place already selected, its full text is put back in the field
        // and searched again.
        when (val state = viewModel.value) {
            is LocationSearchViewModel.SearchState.ShowPlaceDetail -> {
                setSearchText(state.selectedPlace.fulltext)
                viewModel.searchPlaces(token, state.selectedPlace.fulltext)
            }
            else -> Unit
        }
        // query holder shared with the delayed-search watcher
        val lastQuery = Ref.ObjectRef<String>()
        lastQuery.element = ""
        // A new watcher is made on each resume and onPause removes it, so the two calls must stay
        // paired or watchers would pile up on the field.
        textWatcherDelayedSearch = LocationSearchTextWatcher(this, lastQuery)
        binding.searchText.addTextWatcher(textWatcherDelayedSearch)
        binding.searchText.requestFocus()
        KeyboardAndViewUtils.showKeyboard(requireView())
    }

    override fun onPause() {
        super.onPause()
        KeyboardAndViewUtils.hideKeyboard(binding.searchText)
        binding.searchText.removeTextWatcher(textWatcherDelayedSearch)
    }

    override fun onDestroyView() {
        controller.clearItems()
        binding.locationsList.clear()
        // Cleared before super.onDestroyView so the list keeps no adapter tied to this controller
        // after the view goes.
        binding.locationsList.adapter = null
        super.onDestroyView()
    }

    fun setSearchText(text : String) {
        binding.searchText.text = text

        // The cursor goes at the first comma, else one before the end: "Main St 5, Vienna" puts it
        // at 9, just before the comma, and "Vienna" puts it at 5, between "n" and "a".
        val cursorPosition = text.indexOf(",")
        val startSelection = if(cursorPosition==-1){
            text.length-1
        }else{
            cursorPosition
        }
        binding.searchText.setSelection(startSelection)
    }

    /** The back icon of the search field: the search is cleared and the screen left. */
    fun handleDismiss() {
        viewModel.clearResults()
        findNavController().navigateUp()
    }

    companion object {
        const val DEFAULT_VALUE : Int = 0
    }
}
