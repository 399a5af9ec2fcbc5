package com.ixrerex.defaultui.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.activityViewModels
import app.listeners.ClickDispatcher
import app.listeners.ClickDispatcher3
import app.listeners.DispatchingClickListener2
import com.ixrerex.defaultui.R
import com.ixrerex.sdk.credentials.IxrerexIDCredential
import com.ixrerex.sdk.document.IxrerexDigitalDocument
import com.ixrerex.sdk.document.IxrerexDocument
import com.ixrerex.sdk.document.IxrerexDocumentType
import com.ixrerex.sdk.document.IxrerexPhysicalDocument
import ixrerex.defaultui.ScanViewModel
import ixrerex.defaultui.ViewState

/**
 * Lets the user pick the issuing country, then the ID document to scan (one row per document type the session's
 * settings define for the country), or a digital identity.
 */
internal class DocumentSelectionFragment : BaseFragment() {

    val ixrerexViewModel: ScanViewModel by activityViewModels()

    override fun createLayout(inflater: LayoutInflater, container: ViewGroup?): View? {
        val view = inflater.inflate(R.layout.ixrerex_fragment_document_selection, container, false)
        view.findViewById<AppCompatTextView>(R.id.btn_country).apply {
            text = ixrerexViewModel.country?.name ?: getString(R.string.ixrerex_select_country)
            setOnClickListener(ClickDispatcher(this@DocumentSelectionFragment, 22))
        }
        view.findViewById<View>(R.id.btn_digital_identity).setOnClickListener(DispatchingClickListener2(this, 24))
        val documents = view.findViewById<LinearLayoutCompat>(R.id.document_container)
        val types = ixrerexViewModel.country?.let { ixrerexViewModel.controller?.getDocumentTypes(it) }.orEmpty()
        types.map { it.idType }.distinct().forEach { type ->
            val row = inflater.inflate(R.layout.ixrerex_method_item, documents, false)
            row.findViewById<AppCompatTextView>(R.id.item_name).text = getString(DOCUMENT_NAMES.getValue(type))
            row.findViewById<View>(R.id.item_desc).visibility = View.GONE
            row.setOnClickListener(ClickDispatcher3(this, IxrerexPhysicalDocument(type), 6))
            documents.addView(row)
        }
        return view
    }

    /** The credential takes the document and its country, and its scan part starts. */
    private fun select(document: IxrerexDocument) {
        (ixrerexViewModel.credential as? IxrerexIDCredential)?.setConfiguration(ixrerexViewModel.country, document)
        ixrerexViewModel.currentDocument = document
        ixrerexViewModel.proceed()
    }

    companion object {
        private val DOCUMENT_NAMES = mapOf(
            IxrerexDocumentType.PASSPORT to R.string.ixrerex_document_passport,
            IxrerexDocumentType.ID_CARD to R.string.ixrerex_document_id_card,
            IxrerexDocumentType.DRIVING_LICENSE to R.string.ixrerex_document_driving_license,
            IxrerexDocumentType.VISA to R.string.ixrerex_document_visa
        )

        /** A document row was clicked. */
        fun r(fragment: DocumentSelectionFragment, document: IxrerexPhysicalDocument, view: View?) = fragment.select(document)

        /** The country row was clicked: the country list opens. */
        fun s(fragment: DocumentSelectionFragment, view: View?) {
            fragment.ixrerexViewModel.viewState.value = ViewState.COUNTRY_SELECTION
        }

        /** The digital identity row was clicked: the identity is confirmed through the identity service instead. */
        fun t(fragment: DocumentSelectionFragment, view: View?) = fragment.select(IxrerexDigitalDocument(DIGITAL_IDENTITY))

        const val DIGITAL_IDENTITY = "DIGITAL_IDENTITY"
    }
}
