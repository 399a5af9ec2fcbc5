package app.ecommerce.handlers

import android.text.Editable
import android.text.TextWatcher

import at.post.ecommerce.ui.ParcelStampRecipientLocationSearchFragment
import kotlin.jvm.internal.Ref

/**
 * TextWatcher for location search text input.
 * Only triggers a search when the text actually changes.
 */
class LocationSearchTextWatcher(
    private val fragment: ParcelStampRecipientLocationSearchFragment,
    private val lastQuery: Ref.ObjectRef<String>
) : TextWatcher {
    override fun beforeTextChanged(
        charSequence: CharSequence?, i: Int, i1: Int, i2: Int
    ) {}

    override fun onTextChanged(
        charSequence: CharSequence?, i: Int, i1: Int, i2: Int
    ) {}

    override fun afterTextChanged(editable: Editable?) {
        editable?.let { neededText ->
            val text = neededText.toString()
            // Blank input, including whitespace only, resets the controller, the search and
            // lastQuery.
            if (text.isBlank()) {
                fragment.controller.setInitialState()
                fragment.viewModel.clearResults()
                lastQuery.element = ""
            } else {
                // lastQuery is a shared Ref that is reset on clearing, so retyping the same text
                // searches again.
                if (lastQuery.element != text) {
                    //Only search if text really changed
                    lastQuery.element = text
                    // lastQuery is set before the search starts, so a failed search is not retried
                    // for the same text.
                    fragment.viewModel.searchPlaces(fragment.token, text)
                }
            }
        }
    }
}
