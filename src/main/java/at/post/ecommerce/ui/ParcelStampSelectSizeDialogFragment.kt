/*
 * Shows parcel stamp products in a bottom sheet as a horizontal list, fed by a view model shared
 * across the navigation_collection_service graph. Once the view exists, the view model's public
 * LiveData is observed through ParcelStampSizeObserver, which is handed this fragment. Both
 * buttons only close the sheet, and clicks on products do nothing.
 */
package at.post.ecommerce.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentParcelstampSelectSizeDialogBinding
import app.ecommerce.handlers.HiltParcelStampSelectSizeDialogFragmentBase as BindingBottomSheetDialogFragment
import app.ecommerce.handlers.ParcelStampSizeObserver
import app.livedata.event.LiveDataObserver
import languages.LanguagesProvider
import at.post.app.R
import at.post.ecommerce.ui.adapter.ProductsAdapter
import at.post.ecommerce.ui.model.ProductUi
import at.post.ecommerce.viewmodel.ParcelStampFragmentViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Bottom sheet dialog listing the parcel stamp products to choose a size from.
 */
@AndroidEntryPoint
class ParcelStampSelectSizeDialogFragment :
    BindingBottomSheetDialogFragment<FragmentParcelstampSelectSizeDialogBinding>() {

    companion object {
        const val initialIndex = 0
    }

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: ProductsAdapter

    @Inject
    lateinit var sizeSettings : LanguagesProvider

    /**
     * Read on first access. requireArguments throws if the fragment has no arguments, and the
     * value is null when the "size" key is absent.
     */
    val sizeArgument: String? by lazy {
        requireArguments().getString(
            "size"
        )
    }

    /**
     * Scoped to the back stack entry of that graph, so every destination in it that asks the same
     * way gets one shared instance.
     */
    val viewModel: ParcelStampFragmentViewModel by hiltNavGraphViewModels(R.id.navigation_collection_service)

    // Product clicks are ignored in this dialog
    private val sizeSelectionListener: (ProductUi, Int) -> Unit = { _, _ -> }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData delivers only once the view lifecycle is at least started, so adapter is
        // already assigned by the first delivery.
        viewModel.publicLiveData.observe(viewLifecycleOwner, app.livedata.event.LiveDataObserver(null, ParcelStampSizeObserver(this)))
        val productLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        this.adapter = ProductsAdapter(sizeSelectionListener)
        with(binding) {
            linearProducts.adapter = adapter
            linearProducts.layoutManager = productLayoutManager

            buttonCancel.setOnClickListener { dismiss() }
            buttonApply.setOnClickListener {
                dismiss()
            }
        }
        // The sheet opens fully expanded at content height and, when dragged down, hides without
        // stopping at a collapsed height.
        val bottomSheetBehavior = behavior
        bottomSheetBehavior.skipCollapsed = true
        bottomSheetBehavior.isFitToContents = true
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentParcelstampSelectSizeDialogBinding =
        FragmentParcelstampSelectSizeDialogBinding.inflate(
            inflater,
            container,
            false
        )
}
