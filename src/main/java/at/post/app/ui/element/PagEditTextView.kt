/*
 * Wraps a Material TextInputLayout and its EditText in a FrameLayout and takes the text, hint,
 * icons, IME options, input type and filters from styled attributes. It then offers validators
 * that set the layout's error message. Validators attach to the inner EditText in two ways: text
 * watchers (empty, email and delayed pattern) that re-check on each edit, and one focus-change
 * listener slot that requireText, setRangeValidation, setFocusValidation and
 * setOnFocusChangeListener each overwrite. The view is its own LifecycleOwner and moves between
 * CREATED, RESUMED and DESTROYED on inflation, attach, window focus, visibility and detach.
 * resetState detaches the stored watchers and listeners and removes the required marker, so the
 * field can be set up again.
 */
package at.post.app.ui.element

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import androidx.core.os.bundleOf
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.databinding.adapters.TextViewBindingAdapter
import at.post.app.R
import com.google.android.material.textfield.TextInputLayout
import androidx.core.content.ContextCompat
import kotlin.jvm.internal.Ref
import java.util.regex.Pattern
import app.ui.binding.ViewOnlyBinding
import app.ui.support.DelayedValidationWatcher
import app.ui.support.DigitsInputFilter
import app.ui.support.EditTextProvider
import app.ui.support.EmailCallbackWrapper
import app.ui.support.EmailFocusCallback
import app.ui.support.EmailRangeCheck
import app.ui.support.FieldFocusListener
import app.ui.support.FocusValidationListener
import app.ui.support.RangeCallbackWrapper
import app.ui.support.RangeFocusListener
import app.ui.support.TextInputLayoutProvider
import app.ui.support.getStringOrResource
import kotlinx.coroutines.Job

class PagEditTextView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, R.attr.pagEditTextStyle), LifecycleOwner {

    /**
     * Only the view callbacks below change this registry's state.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)
    /**
     * Lazy, so the provider runs only on first access; init inflates the layout before either
     * holder is read.
     */
    private val editTextHolder = lazy(EditTextProvider(this))
    private val textInputLayoutHolder = lazy(TextInputLayoutProvider(this))

    init {
        // Inflates the inner layout into this view; every editText and textInputLayout access
        // below needs it to run first.
        ViewOnlyBinding.inflate(LayoutInflater.from(context), this)

        context.theme.obtainStyledAttributes(
            attrs, R.styleable.PagEditTextView, 0, 0
        ).apply {
            getString(1)?.let { text = it }
            textInputLayout.hint = getStringOrResource(context, 13)
            getString(11)?.let { textInputLayout.error = it }
            getString(12)?.let { textInputLayout.helperText = it }
            textInputLayout.placeholderText = getStringOrResource(context, 14)
            getDrawable(16)?.let { textInputLayout.startIconDrawable = it }
            getString(15)?.let { textInputLayout.startIconContentDescription = it }
            textInputLayout.setStartIconTintList(getColorStateList(17))
            getDrawable(8)?.let { textInputLayout.endIconDrawable = it }
            getString(7)?.let { textInputLayout.endIconContentDescription = it }
            textInputLayout.endIconMode = getInt(9, 0)
            getDrawable(8)?.let { textInputLayout.endIconDrawable = it }
            textInputLayout.setEndIconTintList(getColorStateList(10))
            isEnabled = getBoolean(0, true)

            // With false this sets TYPE_NULL. The input type read below is applied after it: if
            // that attribute is present it replaces TYPE_NULL, and otherwise the default is the
            // current type, so TYPE_NULL stays.
            setTextEditable(getBoolean(18, true))

            val flags = getInt(6, DEFAULT_FLAGS)
            editText.imeOptions = flags
            val type = getInt(5, editText.inputType)
            // setting the input type resets the font, so it is restored afterwards
            val existFont = editText.typeface
            editText.inputType = type
            editText.typeface = existFont

            // Defaults to a single line when the attribute is absent.
            val maxLines = getInt(2, 1)
            editText.maxLines = maxLines

            // The Int.MAX_VALUE default places no practical limit on length.
            val maxLength = getInt(3, Int.MAX_VALUE)
            editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))

            val digits = getString(4)
            if (digits != null) {
                val digitFilter = DigitsInputFilter(digits)
                // When digits are given, this array replaces the length filter set above, so
                // the next line adds the length filter again.
                editText.filters = arrayOf<InputFilter>(digitFilter)
                // The resulting array holds the digit filter first, then the length filter.
                editText.filters += InputFilter.LengthFilter(maxLength)
            }

            // The TypedArray must not be read after it is recycled.
            recycle()
        }
    }

    var error: String?
        get() = textInputLayout.error?.toString()
        /**
         * @param value to show. Null to reset.
         */
        set(value) {
            // A null value also turns error display off.
            textInputLayout.isErrorEnabled = value != null
            // Clearing first means that setting the same message again still goes from no error to
            // the text.
            textInputLayout.error = null
            textInputLayout.error = value
            // The accessibility description is the lowercased message, or null when the error is
            // cleared.
            textInputLayout.errorContentDescription = value?.lowercase()
        }

    var text: String
        get() = editText.text?.toString() ?: ""
        set(value) {
            // Attached text watchers also fire on this programmatic change, so validators run here
            // too.
            editText.setText(value)
        }

    /**
     * Kept so that a new delayed validation, or resetState, can detach the previous watcher.
     */
    private var delayedValidateWatcher: DelayedValidationWatcher? = null
    var editTextListener: TextViewBindingAdapter.AfterTextChanged? = null
    /**
     * Holds only the watcher from the latest addEmptyValidator or addEmailValidator call.
     */
    var errorWatcher: TextWatcher? = null

    fun markRequired() {
        // Example: the hint "Name" becomes "Name*"; a second call sees the trailing '*' and leaves
        // it unchanged.
        if (textInputLayout.hint?.toString()?.last() != '*') {
            textInputLayout.hint = "${textInputLayout.hint}*"
        }
    }

    private val editText: EditText
        get() = editTextHolder.value

    private val textInputLayout: TextInputLayout
        get() = textInputLayoutHolder.value

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // Gaining window focus moves the lifecycle to RESUMED, and losing it moves it back to
        // CREATED.
        lifecycleRegistry.currentState = if (hasWindowFocus) {
            Lifecycle.State.RESUMED
        } else {
            Lifecycle.State.CREATED
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Any visibility other than VISIBLE, including INVISIBLE, drops the lifecycle back to
        // CREATED.
        lifecycleRegistry.currentState = if (visibility == View.VISIBLE) {
            Lifecycle.State.RESUMED
        } else {
            Lifecycle.State.CREATED
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Inflating and attaching both set CREATED; focus or visibility later raise the state to
        // RESUMED.
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching ends the lifecycle for observers tied to this view.
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        // The keyboard connects to the inner EditText, not to this container.
        return editText.onCreateInputConnection(outAttrs)
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    /** A field with an id keeps its text when the screen's view is rebuilt (its inner views have no ids of their own). */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        // Saves the text in a Bundle under the key "text", stored at this view's id;
        // dispatchRestoreInstanceState reads it back.
        if (id != NO_ID) container.put(id, bundleOf("text" to text))
    }

    /**
     * Writes the text only when the saved value differs, so equal text does not fire the text
     * watchers again.
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        (container.get(id) as? Bundle)?.getString("text")?.takeIf { it != text }?.let { text = it }
    }

    fun setTextEditable(mode: Boolean) {
        // false stops taps from focusing the field and hides the cursor; true restores only these
        // two and leaves inputType as it is.
        editText.isFocusableInTouchMode = mode
        editText.isCursorVisible = mode
        if (!mode)
            editText.inputType = InputType.TYPE_NULL
    }

    /**
     * @param pattern e.g. ^[a-z0-9]*$ for only letters and numbers
     * @param error error for given pattern
     * @property validationDelay when to validate after changing text
     */
    class ValidationParams(
        val pattern: Pattern,
        val error: String
    ) {
        /**
         * Fixed at 200 ms for every instance, since it is not a constructor parameter.
         */
        val validationDelay: Long = 200L
    }

    override fun setEnabled(enabled: Boolean) {
        // Applies the flag to both inner views without calling super, so this container's own
        // enabled flag stays as it was.
        textInputLayout.isEnabled = enabled
        editText.isEnabled = enabled
        textInputLayout.isClickable = enabled
        editText.isClickable = enabled
    }

    /**
     * @param params pattern, error and delay used to validate the text after it changes
     */
    fun setAfterTextChangedDelayedValidate(params: ValidationParams) {
        val pattern = params.pattern
        val errorMsg = params.error
        val validationDelay = params.validationDelay
        // Mutable holders passed to the watcher: error starts as an empty string and job starts as
        // null.
        val error = Ref.ObjectRef<String>().apply {
            element = ""
        }
        val job = Ref.ObjectRef<Job?>()

        // Removing the old watcher first keeps at most one delayed validator attached, however
        // often this is called.
        editText.removeTextChangedListener(delayedValidateWatcher)
        delayedValidateWatcher =
            DelayedValidationWatcher(this, error, job, validationDelay, pattern, errorMsg).apply {
                editText.addTextChangedListener(this)
            }
    }

    /**
     * @param error to set.
     */
    fun addEmptyValidator(error: String, content: (() -> Unit)? = null) {
        errorWatcher = object : TextWatcher {
            override fun beforeTextChanged(cs: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(cs: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Example: "" or "   " shows the error, while "a" clears it; the callback runs
                // after the error has been updated.
                this@PagEditTextView.error = if (s.isNullOrBlank()) {
                    error
                } else {
                    null
                }
                content?.invoke()
            }
        }.apply {
            editText.addTextChangedListener(this)
        }
    }

    /**
     * @param content to call in [OnFocusChangeListener]
     */
    fun setFocusValidation(content: (() -> Unit)?) {
        // Replaces any focus listener already set, including those from requireText and
        // setRangeValidation.
        editText.onFocusChangeListener =
            FocusValidationListener(content, 0)
    }

    fun setRangeValidation(
        error: String,
        checkContent: (() -> Boolean)?,
        isFieldValidRange: () -> Pair<Boolean, String>,
        content: (() -> Unit)?
    ) {
        // Takes the single focus-listener slot; a later requireText, setFocusValidation or
        // setOnFocusChangeListener call replaces it.
        editText.onFocusChangeListener =
            RangeFocusListener(checkContent, isFieldValidRange, this, error, content)
    }

    /**
     * @param error to set.
     */
    fun addEmailValidator(error: String, content: (() -> Unit)? = null) {
        errorWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The check runs in onTextChanged, so it repeats on every keystroke.
                val email = s?.toString().orEmpty()
                val emailRegex = Regex("^[a-zA-Z0-9._\\-+]+@[a-zA-Z0-9_\\-]+\\.[a-zA-Z0-9]+(\\.[a-zA-Z0-9]+)*?\$")
                // Blank text counts as invalid without running the regex.
                val isValid = if(s.isNullOrBlank()){
                    false
                }else{
                    email.matches(emailRegex)
                }
                this@PagEditTextView.error = if (isValid) {
                    null
                } else {
                    error
                }

                // The callback runs after the error has been set, so it sees the updated state.
                content?.invoke()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        }
        // The watcher is also stored in errorWatcher, so resetState can remove it.
        editText.addTextChangedListener(errorWatcher)
    }

    fun addTextWatcher(watcher: TextWatcher) {
        editText.addTextChangedListener(watcher)
    }

    /**
     * Marks the field as required and shows [error] while it is left empty.
     */
    fun requireText(
        error: String,
        callback: (() -> Unit)
    ): PagEditTextView {
        // Validation runs on two paths: the watcher reacts to each edit and the focus listener to
        // focus changes, and both call callback.
        markRequired()
        addEmptyValidator(error) {
            callback()
        }

        // Reads the current text each time it is called, not when the listener is created.
        val textFilledFn = { text.isNotBlank() }

        editText.onFocusChangeListener = FieldFocusListener(textFilledFn, this, error) {
            callback()
        }
        // Returns this so the calls can be chained.
        return this
    }

    fun requireEmail(
        error: String,
        errorEmail: String,
        callback: (() -> Unit)
    ): PagEditTextView {
        markRequired()
        // The edit-time check uses errorEmail, while the focus-time range check receives both
        // messages.
        addEmailValidator(
            errorEmail,
            EmailCallbackWrapper(callback)
        )
        setRangeValidation(
            error,
            EmailFocusCallback(this),
            EmailRangeCheck(this, errorEmail, error),
            RangeCallbackWrapper(callback)
        )

        return this
    }

    fun requireNumberRange(
        error: String,
        errorRange: String,
        callback: (() -> Unit)
    ): PagEditTextView {
        markRequired()
        addEmptyValidator(error) {
            callback()
        }
        // Returns whether the value is valid together with a message. Example: "25,5" becomes
        // 25.5, which is inside the range, so (true, errorRange); "0" gives (false, errorRange);
        // "abc" throws and gives (false, errorRange); blank text gives (false, error).
        fun validateAge(): Pair<Boolean, String> {
            val ageString = text
            // Both ends are inclusive, so 1 and 120 are valid.
            val ageRange = 1.0..120.0
            return try {
                if(ageString.replace(',', '.').isBlank()) {
                    Pair(false, error)
                } else {
                    val ageNumber = ageString.replace(',', '.').toDouble()
                    Pair(ageNumber in ageRange, errorRange)
                }
            } catch (nfe: NumberFormatException) {
                Pair(false, errorRange)
            }
        }

        val textFilledFn = { text.isNotBlank() }

        // The range is checked on focus change, while the empty watcher above checks on each edit.
        setRangeValidation(error, textFilledFn, ::validateAge) {
            callback()
        }
        return this
    }

    override fun setOnClickListener(listener: View.OnClickListener?) {
        // Turning off touch-mode focus lets the first tap reach the listener instead of only
        // focusing the field; the listener goes to the inner EditText.
        editText.isFocusableInTouchMode = false
        editText.setOnClickListener(listener)
    }

    /**
     * @param listener Callback when click soft keyboard
     */
    fun setOnEditorAction(listener: TextView.OnEditorActionListener) {
        // Has the same effect as setOnEditorActionListener; both fill the same editor-action slot.
        editText.setOnEditorActionListener(listener)
    }

    fun setOnEditorActionListener(listener: TextView.OnEditorActionListener) {
        editText.setOnEditorActionListener(listener)
    }

    override fun setOnFocusChangeListener(listener: OnFocusChangeListener) {
        // Replaces any validation focus listener set by the require methods.
        editText.onFocusChangeListener = listener
    }

    fun setEndIconTint(@ColorRes id: Int) {
        // Resolves the color resource through ContextCompat against this view's context.
        textInputLayout.setEndIconTintList(ContextCompat.getColorStateList(context, id))
    }

    fun setOnStartIconClickListener(listener: OnClickListener) {
        textInputLayout.setStartIconOnClickListener(listener)
    }

    fun setSelection(index: Int) {
        // The index must lie within the current text length.
        editText.setSelection(index)
    }

    fun setStartIconTint(@ColorRes id: Int) {
        textInputLayout.setStartIconTintList(ContextCompat.getColorStateList(context, id))
    }

    fun removeTextWatcher(watcher: TextWatcher){
        editText.removeTextChangedListener(watcher)
    }

    fun resetState() {
        // Only the stored watchers are removed; watchers added through addTextWatcher stay
        // attached, and the current error text is not cleared.
        editText.removeTextChangedListener(delayedValidateWatcher)
        editText.removeTextChangedListener(errorWatcher)
        editTextListener = null
        editText.setOnEditorActionListener(null)
        editText.onFocusChangeListener = null
        editText.setOnClickListener(null)
        // Undoes markRequired: "Name*" becomes "Name".
        textInputLayout.hint?.toString()?.let { hint ->
            if (hint.last() == '*') {
                textInputLayout.hint = hint.dropLast(1)
            }
        }
    }

    companion object {
        /**
         * The imeOptions default used when the attribute is absent.
         */
        const val DEFAULT_FLAGS = EditorInfo.IME_ACTION_UNSPECIFIED
    }
}
