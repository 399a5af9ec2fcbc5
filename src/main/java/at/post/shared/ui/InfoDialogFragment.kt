/*
 * Shows a bottom sheet with a title and an HTML info text read from the fragment arguments under
 * the keys "title" and "infoText". inflateBinding creates the layout binding, and onViewCreated
 * then opens the sheet expanded, fills both views and makes the close button dismiss the dialog.
 */
package at.post.shared.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.dialog.hilt.InfoDialogHiltFragment
import profile.InfoDialogBinding

class InfoDialogFragment: InfoDialogHiltFragment<InfoDialogBinding>() {
    companion object{
        const val UNSET_FLAG = 0
    }

    /**
     * Read on first use, so requireArguments throws if the fragment has no arguments by then,
     * while a missing key yields null instead of an error.
     */
    private val titleLazy by lazy { requireArguments().getString("title") }
    private val infoTextLazy by lazy { requireArguments().getString("infoText") }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Setup modal behaviour
        behavior.apply {
            // With skipCollapsed and isHideable both set, dragging down hides the sheet rather
            // than stopping at a collapsed peek height.
            skipCollapsed = true
            isHideable = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }


        (binding as InfoDialogBinding).apply {
            // Setup Title
            titleView.setText(titleLazy)

            // Setup info text
            infoTextLazy?.let { infoTextView.setHtmlText(it) }

            // Dismiss fragment when close button clicked
            closeButton.setOnClickListener { dismiss() }
        }

    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): InfoDialogBinding {
        // The view is not attached to the container here, which only supplies layout parameters.
        return InfoDialogBinding.inflate(inflater, container, false)
    }

}
