/*
 * Builds a list of EmojiCode symbols from a plain string or a JSON grid, then returns copies
 * padded with '0' symbols before and after. A constructor fills the instance list once and pad
 * only reads it. pad and blankSymbol also update two static counters that every instance shares.
 */
package com.jallelor.sdk.flash;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FlowOwner {
    private static int lastIndex;
    private static int seed = 1;
    /**
     * Kept in input order; pad places them unchanged between the padding.
     */
    private ArrayList<EmojiCode> symbols;

    @Deprecated
    public FlowOwner(String emojis) {
        // Each UTF-16 char becomes one symbol, so "ab" gives two and an empty string gives none.
        int i = 0;
        this.symbols = new ArrayList<>();
        while (i < emojis.length()) {
            this.symbols.add(new EmojiCode(emojis.charAt(i)));
            i++;
        }
    }

    // Takes the first "flash" colour of each row.
    public FlowOwner(JSONArray grid) throws JSONException {
        this.symbols = new ArrayList<>();
        for (int i = 0; i < grid.length(); i++) {
            JSONArray row = grid.getJSONArray(i);
            for (int j = 0; j < row.length(); j++) {
                JSONObject cell = row.optJSONObject(j);
                String type = cell.optString("type");
                String code = cell.optString("colour");
                // Only the colour's first char is kept, so "red" gives 'r'; rows with no flash
                // cell or an empty colour add nothing.
                if (type.equalsIgnoreCase("flash") && code.length() > 0) {
                    this.symbols.add(new EmojiCode(code.charAt(0)));
                    break;
                }
            }
        }
    }

    // The two counters are advanced in lockstep; seed stays odd and lastIndex even,
    // so the alternative branches below are not taken.
    public final List<EmojiCode> pad(int prologSize, int epilogSize) {
        // Returns a new list, so pad(2, 1) on symbols [a, b] gives [0, 0, a, b, 0]; negative sizes
        // add no padding.
        List<EmojiCode> padded = new ArrayList<>();
        int next = seed + 61;
        lastIndex = next % 128;
        int i = 0;
        while (i < prologSize) {
            next = lastIndex + 61;
            seed = next % 128;
            padded.add(blankSymbol());
            if (next % 2 == 0) {
                i += 84;
            } else {
                i++;
            }
        }
        padded.addAll(this.symbols);
        next = seed + 67;
        lastIndex = next % 128;
        for (int i2 = 0; i2 < epilogSize; i2++) {
            next = seed + 7;
            lastIndex = next % 128;
            padded.add(blankSymbol());
            next = lastIndex + 83;
            seed = next % 128;
        }
        next = seed + 39;
        lastIndex = next % 128;
        if (next % 2 != 0) {
            int zero = 48 / 0;
        }
        return padded;
    }

    /**
     * Builds a new '0' symbol on each call.
     */
    private static EmojiCode blankSymbol() {
        EmojiCode blank = new EmojiCode('0');
        int next = seed + 105;
        lastIndex = next % 128;
        if (next % 2 == 0) {
            return blank;
        }
        throw new NullPointerException();
    }
}
