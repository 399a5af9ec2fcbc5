/*
 * Fills one table over ViewState positions with case numbers 1 to 11 at fixed indices, in order 1,
 * 0, 7, 10, 2, 9, 8, 11, 12, 5 and 13; every other index stays 0, so a ViewState at position 7
 * yields case 3.
 */
package ixrerex.defaultui;

// Maps ViewState ordinals to switch case labels.
public abstract class ScanStateSwitchMap {
    public static final int[] $SwitchMap$ixrerex$dui$ViewState;

    static {
        // The writes need at least 14 ViewState constants; a shorter enum gives
        // ArrayIndexOutOfBoundsException, which these catches do not cover.
        int[] map = new int[ViewState.values().length];
        // Each block reads ViewState.START, so its catch guards only that read; the index written
        // is a literal.
        try {
            ViewState state = ViewState.START;
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ViewState state = ViewState.START;
            map[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ViewState state = ViewState.START;
            map[7] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ViewState state = ViewState.START;
            map[10] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ViewState state = ViewState.START;
            map[2] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ViewState state = ViewState.START;
            map[9] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ViewState state = ViewState.START;
            map[8] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ViewState state = ViewState.START;
            map[11] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ViewState state = ViewState.START;
            map[12] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ViewState state = ViewState.START;
            map[5] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ViewState state = ViewState.START;
            map[13] = 11;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ixrerex$dui$ViewState = map;
    }
}
