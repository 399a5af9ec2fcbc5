/*
 * Lets a view's WindowId serve as a WindowToken. Equality and hashing are delegated to that id, so
 * wrappers built from views in the same window compare equal and can be used as map keys.
 */
package window;

import android.view.View;
import android.view.WindowId;

public final class WindowIdWrapper implements WindowToken {
    public final WindowId windowId;

    public WindowIdWrapper(View view) {
        this.windowId = view.getWindowId();
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof WindowIdWrapper
                && ((WindowIdWrapper) obj).windowId.equals(this.windowId);
    }

    @Override
    public final int hashCode() {
        return this.windowId.hashCode();
    }
}
