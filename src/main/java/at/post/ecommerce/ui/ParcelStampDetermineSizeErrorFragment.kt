/*
 * Shows a fully expanded bottom sheet whose only handled action, the apply button, closes it by
 * navigating up.
 */
package at.post.ecommerce.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.binding.ButtonBarBinding
import app.ecommerce.handlers.HiltParcelStampDetermineSizeErrorFragmentBase

class ParcelStampDetermineSizeErrorFragment : HiltParcelStampDetermineSizeErrorFragmentBase<ViewBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Opens fully expanded at content height; skipCollapsed makes a drag down hide the sheet
        // instead of stopping at a peek height.
        behavior.let { b ->
            b.skipCollapsed = true
            b.isFitToContents = true
            b.state = BottomSheetBehavior.STATE_EXPANDED
        }

        (binding as ButtonBarBinding).apply {
            applyButton.setOnClickListener {
                findNavController().navigateUp()
            }
        }
    }

    /**
     * Inflated against the container for layout params but not attached, since the fragment adds
     * the view itself.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        ButtonBarBinding.inflate(inflater, container, false)
}
