/*
 * Layout coordinates that report the lookahead size and positions of a node while borrowing
 * attachment state, bounds and root mapping from its placed coordinator. Conversions between two
 * lookahead coordinates use integer lookahead positions and round the incoming offset. Conversions
 * from any other coordinates first map to the lookahead root. The root conversions shift by
 * lookaheadOffset so that they match the lookahead positions.
 */
package layout

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.LookaheadDelegate
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt

/**
 * [LayoutCoordinates] of a [LookaheadDelegate]. Positions between two lookahead coordinates are
 * computed from their lookahead positions, relative to their common lookahead ancestor or, when
 * there is none, relative to their lookahead roots.
 */
internal class LookaheadLayoutCoordinates(val lookaheadDelegate: LookaheadDelegate) :
    LayoutCoordinates {
    override fun localPositionOf(
        sourceCoordinates: LayoutCoordinates,
        relativeToSource: Offset
    ): Offset {
        return if (sourceCoordinates is LookaheadLayoutCoordinates) {
            sourceCoordinates.lookaheadDelegate.coordinator.l1()
            val ancestor = lookaheadDelegate.coordinator.findCommonAncestor(
                sourceCoordinates.lookaheadDelegate.coordinator
            ).lookaheadDelegate
            val positionInAncestor: IntOffset
            if (ancestor != null) {
                // Worked example: a source at (10,20) in the ancestor with relativeToSource
                // (1.4,2.6), which rounds to (1,3), gives (11,23); a target at (5,5) then yields
                // (6.0,18.0).
                positionInAncestor = sourceCoordinates.lookaheadDelegate.positionIn(ancestor)
                val sourceOffsetInAncestor = positionInAncestor + IntOffset(
                    relativeToSource.x.roundToInt(),
                    relativeToSource.y.roundToInt()
                )
                val targetOffsetInAncestor = lookaheadDelegate.positionIn(ancestor)
                val localTargetOffset = sourceOffsetInAncestor - targetOffsetInAncestor
                Offset(localTargetOffset.x.toFloat(), localTargetOffset.y.toFloat())
            } else {
                // ancestor is null, aligned to root.
                val sourceRoot = sourceCoordinates.lookaheadDelegate.rootOf()
                // Without a shared ancestor, each point is expressed against its own lookahead
                // root plus that root's position. The difference is then mapped across the
                // coordinators that wrap the two roots.
                positionInAncestor = sourceCoordinates.lookaheadDelegate.positionIn(sourceRoot)
                val sourceOffsetInAncestor = positionInAncestor + sourceRoot.position +
                    IntOffset(
                        relativeToSource.x.roundToInt(),
                        relativeToSource.y.roundToInt()
                    )
                val targetRoot = lookaheadDelegate.rootOf()
                val targetPositionInAncestor = lookaheadDelegate.positionIn(targetRoot)
                val targetOffsetInAncestor =
                    targetPositionInAncestor + targetRoot.position
                val localTargetOffset = sourceOffsetInAncestor - targetOffsetInAncestor
                // Both roots' coordinators must be wrapped, otherwise the non-null assertions
                // throw NullPointerException.
                targetRoot.coordinator.wrappedBy!!.localPositionOf(
                    sourceRoot.coordinator.wrappedBy!!,
                    Offset(localTargetOffset.x.toFloat(), localTargetOffset.y.toFloat())
                )
            }
        } else {
            // Map to the lookahead root first, then from the root's coordinator to the source.
            val root = lookaheadDelegate.rootOf()
            // The recursive call takes the lookahead branch, because root coordinates are
            // lookahead-based. The source's placed position in the root coordinator is then added
            // to it.
            localPositionOf(
                root.lookaheadLayoutCoordinates,
                relativeToSource
            ) + root.coordinator.localPositionOf(sourceCoordinates, Offset.Zero)
        }
    }

    override val parentLayoutCoordinates: LayoutCoordinates?
        get() {
            // When detached this throws IllegalStateException before touching the node.
            check(isAttached) { "LayoutCoordinate operations are only valid when isAttached is true" }
            val parentCoordinator = lookaheadDelegate.coordinator.layoutNode.x.c.wrappedBy
            // Returns null when there is no parent coordinator or the parent has no lookahead
            // delegate.
            return parentCoordinator?.lookaheadDelegate?.lookaheadLayoutCoordinates
        }

    /**
     * Adds lookaheadOffset before the placed coordinator maps to the root. rootToLocal subtracts
     * the same offset after mapping, so the two stay inverse while the offset is unchanged.
     */
    override fun localToRoot(relativeToLocal: Offset): Offset {
        return lookaheadDelegate.coordinator.localToRoot(
            relativeToLocal + lookaheadOffset
        )
    }

    /**
     * Comes from the lookahead measurement, which can differ from the placed coordinator's size.
     */
    override val size: IntSize
        get() = IntSize(lookaheadDelegate.width, lookaheadDelegate.height)

    /**
     * Difference between this delegate's lookahead position and its placed position, both
     * measured against the lookahead root.
     */
    val lookaheadOffset: Offset
        get() {
            val root = lookaheadDelegate.rootOf()
            return localPositionOf(root.lookaheadLayoutCoordinates, Offset.Zero) -
                lookaheadDelegate.coordinator.localPositionOf(root.coordinator, Offset.Zero)
        }

    override fun rootToLocal(relativeToWindow: Offset): Offset {
        return lookaheadDelegate.coordinator.rootToLocal(
            relativeToWindow
        ) - lookaheadOffset
    }

    /**
     * Bounds ignore lookahead positions and come straight from the placed coordinator.
     */
    override fun boundsIn(
        sourceCoordinates: LayoutCoordinates,
        clipBounds: Boolean
    ): Rect {
        return lookaheadDelegate.coordinator.boundsIn(sourceCoordinates, clipBounds)
    }

    override val isAttached: Boolean
        get() = lookaheadDelegate.coordinator.isAttached
}
