/*
 * Click listener that dismisses the snackbar it was built with; the shipment observers attach it
 * to a snackbar's body view so that a tap closes the bar.
 */
package app.home.callbacks

import android.view.View
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

class ShipmentSnackbarListener(private val snackbar: Snackbar, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Kind 0 and every other value reach the same dismiss call.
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
