package app.ecommerce.handlers

import android.view.KeyEvent
import android.widget.TextView

import app.navigation.options.KeyboardAndViewUtils

/**
 * TextView.OnEditorActionListener for location search fields.
 * Hides keyboard and consumes the event.
 */
object SearchEditorActionListener : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // The keyboard is hidden for every action ID, not just search.
        KeyboardAndViewUtils.hideKeyboard(view)
        // Returning true stops the default editor action from running.
        return true // consume the event
    }
}
