/*
 * A Compose modifier node that forwards key events to two replaceable handlers. Returning true
 * consumes an event, and a null handler lets it pass.
 */
package ui.keyevent

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.KeyEvent as KeyInputEvent
import androidx.compose.ui.input.key.KeyInputModifierNode as KeyInputHandlerNode

class KeyEventModifier(
    var previewHandler: ((KeyInputEvent) -> Boolean)?,
    var keyHandler: ((KeyInputEvent) -> Boolean)?
) : Modifier.Node(), KeyInputHandlerNode {

    override fun onKeyEvent(event: KeyInputEvent): Boolean =
        keyHandler?.invoke(event) ?: false

    /**
     * The preview pass reaches this node before the regular key event pass.
     */
    override fun onPreKeyEvent(event: KeyInputEvent): Boolean =
        previewHandler?.invoke(event) ?: false
}
