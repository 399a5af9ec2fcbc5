/*
 * Turns search field edits into suggestion requests. Blank text resets the fragment's controller
 * and results, while new non-blank text is stored in the shared `query` holder and fetched with
 * the fragment's token.
 */
package app.location.listeners

import android.text.Editable
import android.text.TextWatcher
import at.post.location.ui.LocationSearchFragment
import kotlin.jvm.internal.Ref.ObjectRef as ErrorHolder

class SearchTextWatcher(
    val fragment: LocationSearchFragment,
    val query: ErrorHolder<String>
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) {
        if (s != null) with(fragment) {
            s.toString().run {
                if (isBlank()) {
                    controller.setInitialState()
                    viewModel.clearResults()
                    query.element = ""
                } else if (query.element != this) {
                    query.element = this
                    viewModel.fetchSuggestions(token, this)
                }
            }
        }
    }
}
