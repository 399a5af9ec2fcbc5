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
}
