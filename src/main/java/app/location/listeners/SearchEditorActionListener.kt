/*
 * Hides the soft keyboard on any editor action and returns true, so the action counts as handled.
 */
package app.location.listeners

import android.view.KeyEvent
import android.widget.TextView
import app.navigation.options.KeyboardAndViewUtils

object SearchEditorActionListener : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        KeyboardAndViewUtils.hideKeyboard(v)
        return true
    }
}
