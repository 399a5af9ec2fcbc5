/*
 * Wraps one colour-code character and turns it either into a colour value through
 * ColorCodes.toColor, or into display text made of a matching emoji followed by the character
 * itself.
 */
package com.jallelor.sdk.flash;

import com.jallelor.sdk.color.ColorCodes;

public final class EmojiCode {
    private char code;

    public EmojiCode(char code) {
        this.code = code;
    }

    // Maps the colour code letter to a matching emoji square, or null for unknown codes.
    private String emojiFor() {
        char code = this.code;
        // The letters '0', '1', 'b', 'c', 'g', 'm', 'r' and 'y' are tested in turn and the first
        // match returns, so each letter maps to exactly one emoji.
        if (code != '0') {
            if (code != '1') {
                if (code != 'b') {
                    if (code != 'c') {
                        if (code != 'g') {
                            if (code != 'm') {
                                if (code != 'r') {
                                    // 'y' is the last letter tested, so every other character
                                    // falls through to null.
                                    return code != 'y' ? null : "\ud83d\udfe8";
                                } else {
                                    return "\ud83d\udfe5";
                                }
                            } else {
                                return "\ud83d\udfea";
                            }
                        } else {
                            return "\ud83d\udfe9";
                        }
                    } else {
                        return "\ud83c\udfbd";
                    }
                } else {
                    return "\ud83d\udfe6";
                }
            } else {
                return "\u2b1c\ufe0f";
            }
        } else {
            return "\u2b1b\ufe0f";
        }
    }

    public final int resolveCode() {
        ColorCodes colors = ColorCodes.INSTANCE;
        return ColorCodes.toColor(this.code);
    }

    @Override
    public final String toString() {
        // String concatenation turns a null emoji into the text "null", so an unknown code such as
        // 'x' gives "nullx".
        return this.emojiFor() + this.code;
    }
}
