/*
 * Adapts a StateRegistry registration to a Compose disposable-effect result, so disposing the
 * effect calls unregister on that registration.
 */
package app.saver;

import androidx.compose.runtime.DisposableEffectResult;

public final class EntryDisposer implements DisposableEffectResult {

    public final StateRegistry.Registration entry;

    public EntryDisposer(StateRegistry.Registration registration) {
        this.entry = registration;
    }

    @Override // app.effects.DisposeCallback
    public final void dispose() {
        this.entry.unregister();
    }
}
