/*
 * Compose modifier that calls a callback only when a remeasure reports a size different from the
 * last one it saw.
 */
package layout

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.InspectorValueInfo
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.layout.OnRemeasuredModifier as EcommercePaymentErrorFragmentInjector

internal class OnSizeChangedModifier(
    private val onSizeChanged: (IntSize) -> Unit,
    inspectorInfo: InspectorInfo.() -> Unit
) : InspectorValueInfo(inspectorInfo), EcommercePaymentErrorFragmentInjector {
    /**
     * Starts from an unreachable size, so the first remeasure always fires the callback.
     */
    private var lastSize: IntSize = IntSize(Int.MIN_VALUE, Int.MIN_VALUE)

    override fun onRemeasured(size: IntSize) {
        if (lastSize != size) {
            onSizeChanged(size)
            lastSize = size
        }
    }

    /**
     * Equality rests only on the callback, so modifiers with the same lambda compare equal
     * whatever their inspector info is.
     */
    override fun equals(
        other: Any?
    ): Boolean {
        if (this === other) return true
        if (other !is OnSizeChangedModifier) return false
        return onSizeChanged == other.onSizeChanged
    }

    override fun hashCode(): Int {
        return onSizeChanged.hashCode()
    }
}
