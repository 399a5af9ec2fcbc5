/*
 * Asks for the document as a file, with an upload button whose state follows the view model's
 * uploadState. Tapping the button shows loading and starts the current scan part, which takes the
 * file. UPLOADING keeps the button loading, FAILED brings it back with the retry text, and
 * UPLOADED changes nothing here.
 */
package com.ixrerex.defaultui.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.di.ViewModelObserver
import app.document.DocumentUploadState
import app.listeners.ActionListener
import com.google.android.material.button.MaterialButton
import com.ixrerex.defaultui.R
import ixrerex.defaultui.ScanViewModel

/** Asks for the document as a file; the button hands over to the upload's scan part. */
internal class UploadDocumentFragment : BaseFragment() {

    private val ixrerexViewModel: ScanViewModel by activityViewModels()
    /**
     * Null outside the life of the view: set in createLayout and cleared in onDestroyView.
     */
    private var uploadButton: MaterialButton? = null

    override fun createLayout(inflater: LayoutInflater, container: ViewGroup?): View? {
        val view = inflater.inflate(R.layout.ixrerex_fragment_upload_document, container, false)
        uploadButton = view.findViewById<MaterialButton>(R.id.btn_upload_document).apply {
            setOnClickListener(ActionListener(this@UploadDocumentFragment, 27))
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so upload states stop reaching the button once the view is
        // gone.
        ixrerexViewModel.uploadState.observe(viewLifecycleOwner, ViewModelObserver(this, 8))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        uploadButton = null
    }

    companion object {
        /** The button waits while the file uploads and offers the upload again when it failed. */
        fun r(fragment: UploadDocumentFragment, state: DocumentUploadState) {
            // Example: a tap followed by FAILED changes the button from loading to the retry text,
            // and a later tap shows loading again.
            when (state) {
                DocumentUploadState.UPLOADING -> fragment.showLoading(fragment.uploadButton)
                DocumentUploadState.FAILED -> fragment.hideLoadingAndShowText(fragment.uploadButton, R.string.ixrerex_button_retry)
                DocumentUploadState.UPLOADED -> {}
            }
        }

        /** Upload: the scan part takes the file. */
        fun s(fragment: UploadDocumentFragment, view: View?) {
            fragment.showLoading(fragment.uploadButton)
            // With no current scan part, only the loading shows and nothing starts.
            fragment.ixrerexViewModel.currentScanPart()?.start()
        }
    }
}
