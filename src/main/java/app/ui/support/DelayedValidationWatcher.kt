/*
 * Debounces validation of a PagEditTextView by cancelling the pending check on each changed text
 * and launching a new one in the view's lifecycle scope. After delayMillis, that check sets or
 * clears the error by matching pattern. The last seen text and the pending Job live in
 * caller-supplied Ref cells, so several watchers or callers can share them.
 */
package app.ui.support

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import at.post.app.ui.element.PagEditTextView
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

class DelayedValidationWatcher(
    private val editText: PagEditTextView,
    private val lastText: Ref.ObjectRef<String>,
    private val validationJob: Ref.ObjectRef<Job?>,
    private val delayMillis: Long,
    private val pattern: Pattern,
    private val errorMessage: String,
) : TextWatcher {

    @SuppressLint("RestrictedApi")
    override fun afterTextChanged(editable: Editable?) {
        editable?.toString()?.also { text ->
            editText.editTextListener?.afterTextChanged(editable)

            // Unchanged text, such as a repeated callback, leaves the running check and its delay
            // untouched.
            if (lastText.element != text) {
                validationJob.element?.cancel()
                lastText.element = text
                validationJob.element = editText.lifecycleScope.launch {
                    delay(delayMillis)
                    // Empty text always counts as valid.
                    val isValid = text.isEmpty() || pattern.matcher(lastText.element).matches()
                    editText.error = if (isValid) null else errorMessage
                }
            }
        }
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        editText.setSelection(editText.text.length)
    }
}
