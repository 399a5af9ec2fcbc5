package layout

import androidx.compose.ui.node.LookaheadDelegate

/**
 * Walks up through the lookahead roots of the parents and returns the lookahead delegate of the
 * topmost one.
 */
internal fun LookaheadDelegate.rootOf(): LookaheadDelegate {
    var node = coordinator.layoutNode
    var parent = node.z()?.c
    // Climbs until `z()` yields no further parent; the last node reached is the topmost.
    while (parent != null) {
        node = parent
        parent = node.z()?.c
    }
    val result: LookaheadDelegate
    val root = node.x.c
    // Throws if the topmost coordinator has no lookahead delegate.
    result = root.lookaheadDelegate!!
    return result
}
