package validation

import at.post.app.ui.element.PagEditTextView

/** A field is valid when it holds text and its validators show no error. */
fun PagEditTextView.isValid(): Boolean = text.isNotBlank() && error == null
