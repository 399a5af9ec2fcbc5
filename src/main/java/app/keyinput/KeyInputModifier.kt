/*
 * A Compose modifier node that forwards pre-key and key events to two optional, replaceable
 * handlers, each given an event rebuilt from the incoming event's platform event.
 */
package app.keyinput

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyInputModifierNode as KeyInputHandler
import androidx.compose.ui.input.key.KeyEvent as KeyEventWrapper
import androidx.compose.ui.Modifier

class KeyInputModifier(var preKeyEventHandler: ((KeyEventWrapper) -> Boolean)?, var keyEventHandler: ((KeyEventWrapper) -> Boolean)?) : Modifier.Node(), KeyInputHandler {

    override fun onPreKeyEvent(keyEvent: KeyEvent): Boolean {
        // With no handler set this returns false, so the event is not consumed and keeps
        // propagating.
        return preKeyEventHandler?.let { it(KeyEventWrapper(keyEvent.nativeKeyEvent)) } ?: false
    }

    override fun onKeyEvent(keyEvent: KeyEvent): Boolean {
        return keyEventHandler?.let { it(KeyEventWrapper(keyEvent.nativeKeyEvent)) } ?: false
    }

}
