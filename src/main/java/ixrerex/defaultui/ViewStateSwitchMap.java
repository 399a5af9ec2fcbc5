/*
 * Builds a table over ViewState positions where indices 10, 1, 7 and 13 get case numbers 1 to 4
 * and all others stay 0.
 */
package ixrerex.defaultui;

// Maps ViewState ordinals to switch case labels.
public abstract class ViewStateSwitchMap {
    public static final int[] $SwitchMap$ixrerex$dui$ViewState;

    static {
        // Index 13 needs at least 14 ViewState constants; each catch guards only the read of
        // ViewState.START.
        int[] map = new int[ViewState.values().length];
        try {
            ViewState state = ViewState.START;
            map[10] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ViewState state = ViewState.START;
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ViewState state = ViewState.START;
            map[7] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ViewState state = ViewState.START;
            map[13] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ixrerex$dui$ViewState = map;
    }
}
