/*
 * Dismisses the given snackbar when the view it is attached to is clicked. Both buttonType
 * branches do the same thing.
 */
package app.ecommerce.handlers

import android.view.View
import com.google.android.material.snackbar.Snackbar

class SnackbarDismissListener(val snackbar: Snackbar, val buttonType: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        // buttonType tells which orders screen created the listener
        when (buttonType) {
            0 -> {
                snackbar.dismiss()
            }
            else -> {
                // Every value of buttonType other than 0 also just dismisses the snackbar.
                snackbar.dismiss()
            }
        }
    }
}
