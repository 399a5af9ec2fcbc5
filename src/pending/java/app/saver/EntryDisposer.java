package app.saver;

import app.effects.DisposeCallback;

public final class EntryDisposer implements DisposeCallback {

    public final StateRegistry.Registration entry;

    public EntryDisposer(StateRegistry.Registration registration) {
        this.entry = registration;
    }

    @Override // app.effects.DisposeCallback
    public final void dispose() {
        this.entry.unregister();
    }
}
