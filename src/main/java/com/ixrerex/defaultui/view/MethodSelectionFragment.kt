/*
 * Builds a screen offering two ways to supply a document, a camera photo or a file upload, and
 * passes the user's choice to the view model it shares with the activity. createLayout inflates
 * the layout and fills two option rows the same way: it sets the label, hides the description and
 * sizes the icon. Each row's click calls acquire with its own mode. acquire stores that mode on
 * the view model's current credential and then calls proceed. The companion helpers lead into the
 * same acquire path.
 */
package com.ixrerex.defaultui.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.activityViewModels
import com.ixrerex.commons.utils.dpToPx
import com.ixrerex.defaultui.R
import com.ixrerex.sdk.credentials.IxrerexDocumentCredential
import com.ixrerex.sdk.enums.IxrerexAcquireMode
import ixrerex.defaultui.ScanViewModel

internal class MethodSelectionFragment : BaseFragment() {

    /**
     *   Using activityViewModels shares the view model
     *   with the hosting activity.
     */
    private val ixrerexViewModel: ScanViewModel by activityViewModels()

    override fun createLayout(inflater: LayoutInflater, container: ViewGroup?): View? {
        val root =
            inflater.inflate(R.layout.ixrerex_fragment_method_selection, container, false)
        val ctx = root.context
        // Converted once from 40 dp so both icons get the same pixel size, for example 80 px at a
        // density of 2.0.
        val iconSize = 40.dpToPx(ctx)
        val dvPhotoLayout = root.findViewById<LinearLayoutCompat>(R.id.dv_photo_container)
        // Every lookup is null-safe, so a layout without this container or one of its children
        // skips that part and does not throw.
        dvPhotoLayout?.apply {
            findViewById<AppCompatTextView>(R.id.item_name)?.apply {
                text = getString(R.string.ixrerex_dv_method_photo_button)
            }
            findViewById<AppCompatTextView>(R.id.item_desc)?.apply {
                visibility = View.GONE
            }
            findViewById<AppCompatImageView>(R.id.item_icon)?.apply {
                setImageResource(R.drawable.ixrerex_ic_camera)
                layoutParams.width = iconSize
                layoutParams.height = iconSize
            }
            // The whole container becomes the click and focus target, not just the label or the
            // icon.
            isClickable = true
            isFocusable = true
            setOnClickListener {
                acquire(IxrerexAcquireMode.CAMERA)
            }
        }
        
        val dvFileLayout = root.findViewById<LinearLayoutCompat>(R.id.dv_file_container)
        // Mirrors the photo row, with the upload label, the file icon and FILE mode.
        dvFileLayout?.apply {
            findViewById<AppCompatTextView>(R.id.item_name)?.apply {
                text = getString(R.string.ixrerex_dv_method_upload_pdf_button)
            }
            findViewById<AppCompatTextView>(R.id.item_desc)?.apply {
                visibility = View.GONE
            }
            findViewById<AppCompatImageView>(R.id.item_icon)?.apply {
                setImageResource(R.drawable.ixrerex_upload_file)
                layoutParams.width = iconSize
                layoutParams.height = iconSize
            }
            isClickable = true
            isFocusable = true
            setOnClickListener {
                acquire(IxrerexAcquireMode.FILE)
            }
        }
        return root
    }
    
    private fun acquire(mode: IxrerexAcquireMode) {
        val dv = ixrerexViewModel.credential
        // Both option clicks go through here; if the current credential is not a
        // IxrerexDocumentCredential the click does nothing, with no configuration set and no
        // navigation.
        if (dv is IxrerexDocumentCredential) {
            // The mode is stored on the credential before proceed is called.
            dv.setConfiguration(mode)
            ixrerexViewModel.proceed()
        }
    }

    /**
     * Both helpers take the fragment explicitly and run the same acquire path as the row click
     * listeners.
     */
    companion object {
        /** The file row was clicked. */
        fun r(fragment: MethodSelectionFragment, view: View?) = fragment.acquire(IxrerexAcquireMode.FILE)

        /** The photo row was clicked. */
        fun s(fragment: MethodSelectionFragment, view: View?) = fragment.acquire(IxrerexAcquireMode.CAMERA)
    }
}
