/*
 * Shows the list of storage places for a shipment and lets the user pick one, with a free-text
 * field for the place whose key is "sonstige". When the view is created, it clears the selection
 * in a view model shared across the navigation_collection_service graph and subscribes to the
 * storage location handler's state. It then starts loading locations and hands the Save button,
 * text field check and Epoxy model building to helper classes that receive this fragment.
 * updateSaveButtonState and updatePlaceOtherVisibility read the selection from the view model to
 * adjust the Save button and the text field. The toolbar and Save listeners are removed when the
 * view is destroyed.
 */
package at.post.ecommerce.ui

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.viewbinding.ViewBindings
import at.post.app.R
import at.post.app.ui.element.PagButtonView
import at.post.app.ui.element.PagCollapsingToolbarLayout
import at.post.app.ui.element.PagEditTextView
import at.post.ecommerce.viewmodel.CollectionServiceViewModel
import at.post.shipment.api.StorageLocationHandler
import at.post.shipment.api.model.StorageLocation
import at.post.strings.PagStr
import at.post.strings.pagStr
import app.binding.CollectionServicePlaceBinding
import app.ecommerce.handlers.CollectionPlaceLocationsCallback
import app.ecommerce.handlers.CollectionPlaceModelsBuilder
import app.ecommerce.handlers.CollectionServicePlaceFragmentBase
import app.ecommerce.handlers.CollectionServicePlaceRefreshAction
import app.intent.FragmentNavigationHelper
import app.listeners.ClickActionListener
import app.listeners.ClickDispatcher4 as ClickDispatcher
import at.post.shipment.ui.requireNotEmpty
import app.navigation.options.KeyboardAndViewUtils
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.appbar.MaterialToolbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A fragment displaying the selection for place where the shipment is stored
 */
@AndroidEntryPoint
class CollectionServicePlaceFragment : CollectionServicePlaceFragmentBase<CollectionServicePlaceBinding>() {

    private val screenId: AnalyticsTracker.AnalyticsScreen = AnalyticsTracker.AnalyticsScreen.COLLECTION_SERVICE_PLACE

    /**
     * The view model is scoped to the navigation graph, so the selection and custom text stored in
     * it outlive this screen and are shared with the graph's other screens.
     */
    internal val viewModel: CollectionServiceViewModel by hiltNavGraphViewModels(R.id.navigation_collection_service)

    @Inject
    lateinit var storageLocationHandler: StorageLocationHandler

    internal val items = ArrayList<StorageLocation>()

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        val toolbar = binding.collectionPlaceToolbar
        FragmentNavigationHelper.setupToolbar(this, toolbar)
        binding.collectionPlaceToolbar.setNavigationOnClickListener(ClickActionListener(this, 5))

        // Each new view starts with no place selected, so a selection from an earlier visit is not
        // kept.
        viewModel.storageLocation = null
        storageLocationHandler.observableState.observe(viewLifecycleOwner, CollectionPlaceLocationsCallback(this))
        // The callback refills the places; the list's models are then built again from them (its relayout alone keeps the old ones).
        storageLocationHandler.observableState.observe(viewLifecycleOwner) { binding.recyclerView.requestModelBuild() }
        // Loading starts only after both observers are registered on the view lifecycle.
        storageLocationHandler.loadStorageLocations()
        binding.btnSave.setOnClickListener(ClickDispatcher(this, 2))
        binding.tvPlaceOther.requireNotEmpty(
            pagStr(PagStr.GeneralErrorEmptyField),
            CollectionServicePlaceRefreshAction(this)
        )
        binding.recyclerView.withModels(CollectionPlaceModelsBuilder(this))
    }

    override val screenEvent: AnalyticsTracker.AnalyticsScreen
        get() = screenId

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CollectionServicePlaceBinding {
        // The layout is inflated without a parent, and its root must be a CoordinatorLayout for
        // the cast below.
        val root = inflater.inflate(R.layout.fragment_collection_service_place, null, false)
        // id is updated before each lookup, so the exception can name the first required view that
        // is missing.
        var id = R.id.btn_save
        val btnSave = ViewBindings.findChildViewById<PagButtonView>(root, id)
        if (btnSave != null) {
            id = R.id.collapsing_toolbar
            val collapsingToolbar = ViewBindings.findChildViewById<PagCollapsingToolbarLayout>(root, id)
            if (collapsingToolbar != null) {
                id = R.id.collection_place_toolbar
                val collectionPlaceToolbar = ViewBindings.findChildViewById<MaterialToolbar>(root, id)
                if (collectionPlaceToolbar != null) {
                    id = R.id.recycler_view
                    val recyclerView = ViewBindings.findChildViewById<EpoxyRecyclerView>(root, id)
                    if (recyclerView != null) {
                        id = R.id.tv_place_other
                        val tvPlaceOther = ViewBindings.findChildViewById<PagEditTextView>(root, id)
                        if (tvPlaceOther != null) {
                            return CollectionServicePlaceBinding(root as CoordinatorLayout, btnSave, collectionPlaceToolbar, recyclerView, tvPlaceOther)
                        }
                    }
                }
            }
        }
        // This line is reached only if one of the five lookups returned null.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }

    /**
     * Updates the enabled state of the Save button based on current selection
     * Enabled unless "sonstige" is selected and no text is entered
     */
    fun updateSaveButtonState() {
        // For example, key "sonstige" with text "  " disables Save, while the same key with text
        // "Garage" enables it. A null storage location or any other key enables Save.
        val isEnabled = if (viewModel.storageLocation?.key == "sonstige") {
            viewModel.storageLocation?.key == "sonstige" && !binding.tvPlaceOther.text.isBlank()
        } else {
            true
        }
        binding.btnSave.isEnabled = isEnabled
    }

    /**
     * Updates the visibility of the "Other place" input field
     * Shows the field if "sonstige" option is selected, hides it otherwise
     * @return true if the field is visible after the update, false otherwise
     */
    internal fun updatePlaceOtherVisibility(): Boolean {
        // A null storageLocation counts as not selected.
        val isSonstigeSelected: Boolean = viewModel.storageLocation?.key == "sonstige"

        binding.tvPlaceOther.visibility = if (isSonstigeSelected) View.VISIBLE else View.GONE

        if (isSonstigeSelected) {
            // The saved custom text is restored only when the field is blank, so text the user has
            // already typed is kept. A null customPlaceText leaves the field empty.
            if (binding.tvPlaceOther.text.isBlank()) {
                binding.tvPlaceOther.text = viewModel.customPlaceText ?: ""
            }
            // Focus moves to the field before the keyboard is shown for it.
            binding.tvPlaceOther.requestFocus()
            val view = requireView()
            KeyboardAndViewUtils.showKeyboard(view)
        } else {
            val view = requireView()
            KeyboardAndViewUtils.hideKeyboard(view)
        }
        return isSonstigeSelected
    }

    override fun onDestroyView() {
        // The listeners that hold this fragment are cleared before the base class tears down the
        // view.
        binding.collectionPlaceToolbar.setNavigationOnClickListener(null)
        binding.btnSave.setOnClickListener(null)
        super.onDestroyView()
    }
}
