package textwatcher

import android.text.Editable
import android.text.TextWatcher

/** A TextWatcher that hands on only the text after each change. */
class SimpleTextWatcher(private val listener: AfterTextChangedListener) : TextWatcher {
    fun interface AfterTextChangedListener {
        fun afterTextChanged(editable: Editable)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) = listener.afterTextChanged(s)
}
