package androidx.appcompat.widget;

/**
 * Outlined helper of the minified build (R8 put a code sequence that several classes share here under
 * this name): logging a caught exception.
 */
public final class e0_2 {

    private e0_2() {
    }

    /** Logs the message with the exception's message appended, under the tag at the given priority. */
    public static void j(String message, Exception e, String tag, int priority) {
        android.util.Log.println(priority, tag, message + e.getMessage());
    }
}
