package runnables

import at.post.location.ui.LocationFragment

/** A screen's step run after the next layout pass; [kind] 12: the locations screen gives its bottom sheet its first state. */
class PostRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            12 -> (target as LocationFragment).run {
                updateBottomSheetState()
                adjustMapCamera()
            }
        }
    }
}
