/*
 * Applies enabled to a target chosen by type: a PagButtonView for 0, otherwise the controller of a
 * ToggleController.StateCallback.
 */
package app.ui.support

import android.view.View
import at.post.app.ui.element.PagButtonView
import toggle.ToggleController

class ButtonStateRunnable(
    private val target: Any,
    private val enabled: Boolean,
    private val type: Int,
) : Runnable {

    override fun run() {
        when (type) {
            0 -> with(target as PagButtonView) {
                val enabled = enabled
                // When enabled is true, the button stops taking clicks, its text is cleared and
                // the progress bar shows; false reverses all three.
                button?.isClickable = !enabled
                button?.text = text.takeUnless { enabled }
                binding.buttonProgressBar.visibility = if (enabled) View.VISIBLE else View.INVISIBLE
            }
            else -> {
                val controller = (target as ToggleController.StateCallback).controller
                controller.pendingState = enabled
                // A controller not yet started only stores pendingState.
                if (controller.isStarted) {
                    controller.update()
                }
            }
        }
    }
}
