package android.support.v4.media;

/**
 * Outlined helpers of the minified build (R8 put shared code sequences of many classes here under
 * this name); each member does what the sequence did at its call sites.
 */
public final class a_2 {

    private a_2() {
    }

    /** A string builder that starts with the given text. */
    public static StringBuilder q(String text) {
        return new StringBuilder(text);
    }

    /** Appends the value and the closing character, and returns the text. */
    public static String n(StringBuilder builder, float value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** The value at x on the line through (start, startValue) with the given slope. */
    public static float g(float x, float start, float slope, float startValue) {
        return (x - start) * slope + startValue;
    }

    /** Logs the message with the exception's message appended, under the tag at the given priority. */
    public static void t(String message, Exception e, String tag, int priority) {
        android.util.Log.println(priority, tag, message + e.getMessage());
    }
}
