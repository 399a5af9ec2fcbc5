package app.shipment.ui

import app.navigation.options.KeyboardAndViewUtils
import at.post.app.R
import at.post.app.ui.element.PagEditTextView
import at.post.shipment.ui.ShipmentSearchFragment
import com.airbnb.epoxy.EpoxyModel
import textwatcher.SimpleTextWatcher

/**
 * The shipment number field of the search screen (res/layout/epoxy_shipment_search_input.xml): it
 * shows the screen's search text, checks it against the search pattern as it changes, hands each
 * change to the screen's text watcher and searches on the keyboard's search action.
 */
class ShipmentSearchFieldModel(private val fragment: ShipmentSearchFragment) : EpoxyModel<PagEditTextView>() {

    /** The search text the model is built with: a changed one (a number taken from the clipboard) is bound anew. */
    private val text = fragment.searchText

    override fun getDefaultLayout() = R.layout.epoxy_shipment_search_input

    override fun bind(view: PagEditTextView) {
        // The listeners are set once per view; a rebind only brings the text up to date.
        if (view.getTag(R.id.epoxy_shipment_search_input) == null) {
            view.setTag(R.id.epoxy_shipment_search_input, true)
            view.addTextWatcher(SimpleTextWatcher(fragment.textWatcherLazy.value))
            view.setAfterTextChangedDelayedValidate(fragment.searchValidatorLazy.value)
            view.setOnEditorActionListener(fragment.scrollListener)
        }
        if (view.text != fragment.searchText) {
            view.text = fragment.searchText
        }
    }

    override fun unbind(view: PagEditTextView) = KeyboardAndViewUtils.hideKeyboard(view)

    override fun equals(other: Any?) = other is ShipmentSearchFieldModel && other.text == text && super.equals(other)

    override fun hashCode() = 31 * super.hashCode() + text.hashCode()
}
