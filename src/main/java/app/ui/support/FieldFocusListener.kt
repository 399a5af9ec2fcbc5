package app.ui.support

import android.graphics.Color
import android.view.View
import at.post.app.ui.element.PagEditTextView

/**
 * A focus listener that validates a [PagEditTextView] when it loses focus. (The minifier had merged
 * the consent SDK's row focus listener into this class; that branch now stands in
 * com.lansano.otpublishers.headless.UI.TVUI.adapter.ItemFocusListener.)
 */
class FieldFocusListener : View.OnFocusChangeListener {
    private val owner: Any?
    private val data: Any?
    private val view: Any?
    private val extra: Any?

    /**
     * @param validator Lambda function used to validate the input text.
     * @param editText The [PagEditTextView] to validate.
     * @param errorText The error message to display if validation fails.
     * @param callback Invoked after each focus change.
     */
    constructor(
        validator: (() -> Boolean)?,
        editText: PagEditTextView,
        errorText: String,
        callback: (() -> Unit)?,
    ) {
        this.owner = validator
        this.view = editText
        this.extra = errorText
        this.data = callback
    }

    /**
     * Callback triggered when the view's focus state changes.
     *
     * @param view The view whose focus state has changed.
     * @param hasFocus True if the view has focus, false otherwise.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        val validator = owner as (() -> Boolean)?
        val editText = this.view as PagEditTextView
        val errorText = extra as String
        val callback = data as (() -> Unit)?
        val isValid = validator?.invoke() ?: true

        // The error only shows on losing focus with invalid input; gaining focus or valid
        // input clears it.
        editText.error = if (!hasFocus && !isValid) errorText else null
        // Runs on every focus change, whether or not validation passed.
        callback?.invoke()
    }
}
