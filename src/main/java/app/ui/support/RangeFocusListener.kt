package app.ui.support

import android.view.View
import at.post.app.ui.element.PagEditTextView
import kotlin.Pair

/**
 * A listener that validates a [PagEditTextView] and its range when it loses focus.
 *
 * @param validator Lambda function used to validate the input text.
 * @param rangeValidator Lambda function returning whether the range is valid and the error message to show if not.
 * @param editText The [PagEditTextView] to validate.
 * @param errorText The error message to display if validation fails.
 * @param callback Invoked after each focus change.
 */
class RangeFocusListener(
    private val validator: (() -> Boolean)?,
    private val rangeValidator: () -> Pair<Boolean, String?>,
    private val editText: PagEditTextView,
    private val errorText: String,
    private val callback: (() -> Unit)?,
) : View.OnFocusChangeListener {

    /**
     * Callback triggered when the view's focus state changes.
     *
     * @param view The view whose focus state has changed.
     * @param hasFocus True if the view has focus, false otherwise.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // A null validator counts as valid.
        val isValid = validator?.invoke() ?: true
        // The range check runs on every focus change, even while focused.
        val (isRangeValid, rangeError) = rangeValidator()
        editText.error = if (!hasFocus && !isValid) errorText else null
        // The range result is only shown when the format check passed.
        if (isValid) editText.error = if (!hasFocus && !isRangeValid) rangeError else null
        callback?.invoke()
    }
}
