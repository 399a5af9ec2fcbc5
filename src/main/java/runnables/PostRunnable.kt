package runnables

import at.post.location.ui.LocationFragment

/** A screen's step run after the next layout pass; [kind] 12: the locations screen gives its bottom sheet its first state. */
class PostRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            12 -> (target as LocationFragment).run {
                // Posted while the view is created; the screen may be left before it runs.
                if (view == null) return
                updateBottomSheetState()
                adjustMapCamera()
            }
        }
    }
}
