package ui.keyevent

import androidx.compose.ui.Modifier

/**
 * A missing handler means the event is reported as not consumed, so it passes on to other nodes.
 */
class KeyEventModifier(
    var previewHandler: ((KeyInputEvent) -> Boolean)?,
    var keyHandler: ((KeyInputEvent) -> Boolean)?
) : Modifier.Node(), KeyInputHandlerNode {

    override fun onKeyEvent(event: KeyInputEvent): Boolean =
        keyHandler?.invoke(event) ?: false

    override fun onPreviewKeyEvent(event: KeyInputEvent): Boolean =
        previewHandler?.invoke(event) ?: false
}
