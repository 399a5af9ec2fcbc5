/*
 * Adapts the AndroidX context-available callback to the host: when a context is ready it calls
 * host.onContextReady and ignores the Context passed in.
 */
package app.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextAvailableListener implements OnContextAvailableListener {
    public final ContextHost host;

    public ContextAvailableListener(ContextHost contextHost) {
        this.host = contextHost;
    }

    @Override public final void onContextAvailable(Context context) {
        this.host.onContextReady();
    }
}
