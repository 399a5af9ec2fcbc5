/*
 * Mirrors each text change into the search fragment while it is added: the text becomes
 * searchText, an empty field clears the not-found flag and the error message, and searchEnabled
 * follows isSearchable.
 */
package app.shipment.ui

import android.text.Editable
import at.post.shipment.ui.ShipmentSearchFragment
import extensions.fadeOut
import textwatcher.SimpleTextWatcher

/**
 * Keeps the search text and the search button state of [ShipmentSearchFragment] in sync with the input.
 */
class ShipmentSearchTextWatcher(val fragment: ShipmentSearchFragment) : SimpleTextWatcher.AfterTextChangedListener {

    override fun afterTextChanged(editable: Editable) {
        val fragment = this.fragment
        if (fragment.isAdded) {
            fragment.searchText = editable.toString()

            if (editable.isEmpty()) {
                fragment.showNotFound = false
                fragment.errorMessage = ""

                if (fragment.hasBinding()) {
                    fragment.binding.recyclerView.fadeOut()
                }
            }

            val newValueSearchable = fragment.isSearchable(fragment.searchText)

            // The list fades out only when searchability flips, for example when a typed character
            // first makes the number valid; further characters that keep it valid do not fade it
            // again.
            if (fragment.searchEnabled != newValueSearchable) {
                fragment.searchEnabled = newValueSearchable

                if (fragment.hasBinding()) {
                    fragment.binding.recyclerView.fadeOut()
                }
            }
        }
    }
}
