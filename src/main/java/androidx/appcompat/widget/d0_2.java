package androidx.appcompat.widget;

/**
 * Outlined helpers of the minified build (R8 put shared code sequences of many classes here under
 * this name); each member does what the sequence did at its call sites.
 */
public final class d0_2 {

    private d0_2() {
    }

    /** The chain of an equals-style hash: ((((value * m1 + a1) * m2 + a2) * m3 + a3) * m4 + a4) * m5. */
    public static int f(int value, int m1, int a1, int m2, int a2, int m3, int a3, int m4, int a4, int m5) {
        return ((((value * m1 + a1) * m2 + a2) * m3 + a3) * m4 + a4) * m5;
    }

    /** String concatenation of a text and a value. */
    public static String j(String text, Object value) {
        return text + value;
    }
}
