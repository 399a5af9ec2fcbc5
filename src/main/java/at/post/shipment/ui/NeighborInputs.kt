package at.post.shipment.ui

import at.post.app.ui.element.PagEditTextView

// The neighbour form's input calls, in the form the redirect-to-neighbour screen makes them.

/** Puts [value] into the field. */
internal fun PagEditTextView.setText(value: String) {
    text = value
}

/** Marks the field required: blank text shows [error]; [onChange] runs after each change. */
internal fun PagEditTextView.requireNotEmpty(error: String, onChange: () -> Unit) {
    requireText(error, onChange)
}
