package compose;

import android.view.KeyEvent;
import android.view.ViewConfiguration;

public final class KeyUtils {
    public static final int noFlags;
    public static final long tapTimeout;

    static {
        noFlags = 0;
        // Read once when the class loads. A later change to the tap timeout is not seen.
        tapTimeout = ViewConfiguration.getTapTimeout();
    }

    // The key code is held in the upper 32 bits; 23, 66 and 160 are DPAD_CENTER, ENTER and NUMPAD_ENTER.
    public static final boolean isEnterKey(KeyEvent event) {
        // The cast keeps only the upper half after the shift.
        int keyCode = (int) (androidx.compose.ui.input.key.a_2.a(event) >> 32);
        return keyCode == 23 || keyCode == 66 || keyCode == 160;
    }
}
