package app.ui.support

import android.graphics.Color
import android.view.View
import at.post.app.ui.element.PagEditTextView
import colors.ItemColors
import org.json.JSONObject

/**
 * A focus listener that either validates a [PagEditTextView] when it loses focus or updates the
 * colors of a list item when its focus changes, depending on the constructor used.
 */
class FieldFocusListener : View.OnFocusChangeListener {
    /**
     * 0 means the edit-text validation constructor, 1 the list-item color constructor; the untyped
     * fields are interpreted by this value.
     */
    private val kind: Int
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
        // Slots are shared between both modes, so data holds the callback and extra the error text
        // here.
        this.kind = 0
        this.owner = validator
        this.view = editText
        this.extra = errorText
        this.data = callback
    }

    constructor(
        owner: com.lansano.otpublishers.headless.UI.TVUI.adapter.f_2,
        data: JSONObject,
        holder: com.lansano.otpublishers.headless.UI.TVUI.adapter.f_2.b_2,
        colors: ItemColors,
    ) {
        this.kind = 1
        this.owner = owner
        this.data = data
        this.view = holder
        this.extra = colors
    }

    /**
     * Callback triggered when the view's focus state changes.
     *
     * @param view The view whose focus state has changed.
     * @param hasFocus True if the view has focus, false otherwise.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                // Unchecked casts; they only hold if the fields were set by the matching
                // constructor.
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
            else -> {
                val adapter = owner as com.lansano.otpublishers.headless.UI.TVUI.adapter.f_2
                val json = data as JSONObject
                val holder = this.view as com.lansano.otpublishers.headless.UI.TVUI.adapter.f_2.b_2
                val colors = extra as ItemColors
                if (hasFocus) {
                    val listener = adapter.a
                    val position = holder.adapterPosition
                    val fragment = listener as com.lansano.otpublishers.headless.UI.TVUI.fragments.m_2
                    fragment.l(json)
                    // -1 means the holder has no adapter position, so the selection index is left
                    // untouched.
                    if (position != -1) {
                        val fragmentAdapter = fragment.s
                        // Only a change of position updates the stored index and resets t.
                        if (position != fragmentAdapter.d) {
                            fragmentAdapter.d = position
                            fragment.t = false
                        }
                    }
                    // Color.parseColor throws if a color string is null or not a valid color.
                    holder.c.setBackgroundColor(Color.parseColor(colors.focusedBackgroundColor))
                    holder.a.setTextColor(Color.parseColor(colors.focusedTextColor as String))
                    holder.b.setTextColor(Color.parseColor(colors.focusedTextColor as String))
                } else {
                    holder.c.setBackgroundColor(Color.parseColor(colors.backgroundColor))
                    holder.a.setTextColor(Color.parseColor(colors.textColor))
                    holder.b.setTextColor(Color.parseColor(colors.textColor))
                }
            }
        }
    }
}
