/*
 * Click listener that dismisses the snackbar it was built with.
 */
package app.home.callbacks

import android.view.View
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

class HomeSnackbarListener(private val snackbar: Snackbar, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Both branches make the same dismiss call, so the value of kind does not change the
        // outcome.
        when (kind) {
            0 -> {
                val bar: BaseTransientBottomBar<*> = snackbar
                bar.dismiss()
            }
            else -> {
                val bar: BaseTransientBottomBar<*> = snackbar
                bar.dismiss()
            }
        }
    }
}
