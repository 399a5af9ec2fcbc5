/*
 * Dispose callback tied to one entry, holder and key: dispose() passes the holder's a_5 to the
 * entry's a, then removes the key from the holder's b_4.
 */
package app.saver;

import androidx.compose.runtime.saveable.SaveableStateHolderImpl;

import app.effects.DisposeCallback;

public final class SaveableStateCleanup implements DisposeCallback {

    public final SaveableStateHolderImpl.c_2 entry;

    public final SaveableStateHolderImpl holder;

    public final Object key;

    public SaveableStateCleanup(SaveableStateHolderImpl.c_2 entry, SaveableStateHolderImpl holder, Object key) {
        this.entry = entry;
        this.holder = holder;
        this.key = key;
    }

    @Override // app.effects.DisposeCallback
    public final void dispose() {
        this.entry.a(this.holder.a_5);
        this.holder.b_4.remove(this.key);
    }
}
