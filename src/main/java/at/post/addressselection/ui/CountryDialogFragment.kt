/*
 * Shows the countries as a bottom sheet. A model builder renders the recycler view, and the list
 * refreshes from countriesLiveData in the activity-scoped view model. The sheet opens fully
 * expanded and cannot rest collapsed.
 */
package at.post.addressselection.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.listeners.ClickActionListener
import app.listeners.CountryListObserver as CountryChangeObserver
import app.listeners.CountryListModelBuilder
import app.listeners.HiltCountryDialogFragment
import app.navigation.options.observeChanges
import languages.LanguagesProvider
import app.ui.address.CountryDialogBinding
import at.post.addressselection.viewmodel.AddressFuzzySearchViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import java.util.LinkedHashSet
import javax.inject.Inject

/** Bottom sheet dialog listing the countries. */
@AndroidEntryPoint
class CountryDialogFragment : HiltCountryDialogFragment<CountryDialogBinding>() {

  /**
   * Scoped to the activity, so this is the same instance the activity's other fragments use.
   */
  val viewModel by activityViewModels<AddressFuzzySearchViewModel>()

  @Inject
  lateinit var factory: LanguagesProvider

  /**
   * LinkedHashSet keeps insertion order and drops duplicate pairs.
   */
  var selectedCountries: LinkedHashSet<Pair<String, String>> = LinkedHashSet()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    requireBinding().recyclerView.withModels(
        CountryListModelBuilder(
            this
        )
    )
    // Observing with viewLifecycleOwner stops updates once the view is destroyed.
    viewModel.countriesLiveData.observeChanges(viewLifecycleOwner, CountryChangeObserver(this))
    behavior.apply {
      // With isHideable, dragging the sheet down hides it instead of collapsing it.
      skipCollapsed = true
      isHideable = true
      state = BottomSheetBehavior.STATE_EXPANDED
    }
    requireBinding().closeBtn.setOnClickListener(ClickActionListener(this, 2))
  }

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): CountryDialogBinding =
      CountryDialogBinding.inflate(inflater, container, false)

  companion object {

    private fun CountryDialogFragment.requireBinding(): CountryDialogBinding =
        binding
  }
}
