/*
 * Percent-encodes and percent-decodes URL components and splits paths. Per-component BitSets mark
 * which bytes may appear unescaped, and the static initializer fills them all once. percentEncode
 * takes one of these sets and, after encoding the string with the charset, uses it to decide byte
 * by byte what stays literal. percentDecode undoes the escapes and then decodes the resulting
 * bytes with the given charset.
 */
package url;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;

public final class UrlCodec {
    /**
     * Each set has room for all 256 byte values, matching the 0 to 255 range that percentEncode
     * tests.
     */
    public static final BitSet slash = new BitSet(256);
    public static final BitSet unreserved = new BitSet(256);
    public static final BitSet subDelims = new BitSet(256);
    public static final BitSet userinfo = new BitSet(256);
    public static final BitSet query = new BitSet(256);
    public static final BitSet fragment = new BitSet(256);
    public static final BitSet pathReserved = new BitSet(256);
    public static final BitSet formSafe = new BitSet(256);
    public static final BitSet pathQuery = new BitSet(256);

    static {
        slash.set('/');
        for (int ch = 'a'; ch <= 'z'; ch++) {
            unreserved.set(ch);
        }
        for (int ch = 'A'; ch <= 'Z'; ch++) {
            unreserved.set(ch);
        }
        for (int ch = '0'; ch <= '9'; ch++) {
            unreserved.set(ch);
        }
        unreserved.set('_');
        unreserved.set('-');
        unreserved.set('.');
        unreserved.set('*');

        // Form encoding only allows the characters collected so far.
        formSafe.or(unreserved);

        unreserved.set('!');
        unreserved.set('~');
        unreserved.set('\'');
        unreserved.set('(');
        unreserved.set(')');

        subDelims.set(',');
        subDelims.set(';');
        subDelims.set(':');
        subDelims.set('$');
        subDelims.set('&');
        subDelims.set('+');
        subDelims.set('=');

        // userinfo is unreserved plus the sub-delimiters, so @, / and ? are still escaped there.
        userinfo.or(unreserved);
        userinfo.or(subDelims);

        // query leaves out / and ?. pathQuery adds / back, while ? stays escaped in both sets.
        query.or(unreserved);
        query.set(';');
        query.set(':');
        query.set('@');
        query.set('&');
        query.set('=');
        query.set('+');
        query.set('$');
        query.set(',');

        pathQuery.or(query);
        pathQuery.set('/');

        pathReserved.set(';');
        pathReserved.set('/');
        pathReserved.set('?');
        pathReserved.set(':');
        pathReserved.set('@');
        pathReserved.set('&');
        pathReserved.set('=');
        pathReserved.set('+');
        pathReserved.set('$');
        pathReserved.set(',');
        pathReserved.set('[');
        pathReserved.set(']');

        // fragment is the widest set: pathReserved adds ? [ ] @ / and the rest of its marks on top
        // of unreserved.
        fragment.or(pathReserved);
        fragment.or(unreserved);
    }

    /**
     * Skips at most one leading slash, then cuts at every later slash and keeps empty pieces. For
     * example, "/a/b" gives [a, b], "a//b" gives [a, , b], "/a/" gives [a, ] and "/" gives one
     * empty string, while an empty path gives an empty list.
     */
    public static List<String> splitPath(CharSequence path) {
        int length = path.length();
        BitSet separators = UrlCodec.slash;
        int pos = 0;
        if (pos >= length) {
            return Collections.emptyList();
        }
        if (separators.get(path.charAt(pos))) {
            pos++;
        }
        List<String> parts = new ArrayList<>();
        StringBuilder buffer = new StringBuilder();
        while (pos < length) {
            char c = path.charAt(pos);
            if (separators.get(c)) {
                parts.add(buffer.toString());
                buffer.setLength(0);
            } else {
                buffer.append(c);
            }
            pos++;
        }
        // The last piece is added even when it is empty, which is how a trailing slash yields a
        // final empty string.
        parts.add(buffer.toString());
        return parts;
    }

    /**
     * Returns null for null input. A % followed by two hex digits becomes one byte, so "a%2Fb"
     * decodes to "a/b". A % with a non-hex digit after it is copied as its three literal
     * characters, so "%zz" stays "%zz", and a % with fewer than two characters after it is kept as
     * is.
     */
    public static String percentDecode(String string, Charset charset, boolean convertPlus) {
        if (string == null) {
            return null;
        }
        // One byte per input character is enough, because each character or escape writes no more
        // bytes than the characters it consumed.
        ByteBuffer bb = ByteBuffer.allocate(string.length());
        CharBuffer cb = CharBuffer.wrap(string);
        while (cb.hasRemaining()) {
            int c = cb.get();
            byte b;
            if (c == '%' && cb.remaining() >= 2) {
                char first = cb.get();
                char second = cb.get();
                int firstDigit = Character.digit(first, 16);
                int secondDigit = Character.digit(second, 16);
                if (firstDigit == -1 || secondDigit == -1) {
                    bb.put((byte) '%');
                    bb.put((byte) first);
                    b = (byte) second;
                } else {
                    c = (firstDigit << 4) + secondDigit;
                    b = (byte) c;
                }
            } else if (convertPlus && c == '+') {
                // Only with convertPlus does + become a space; otherwise + is kept.
                b = ' ';
            } else {
                b = (byte) c;
            }
            bb.put(b);
        }
        ((Buffer) bb).flip();
        return charset.decode(bb).toString();
    }

    /**
     * Returns null for null input. Bytes found in validCharacters stay literal, a space becomes +
     * when convertSpace is set, and every other byte becomes %XX in uppercase hex; with UTF-8, é
     * gives %C3%A9.
     */
    public static String percentEncode(String string, Charset charset,
                                       BitSet validCharacters, boolean convertSpace) {
        if (string == null) {
            return null;
        }
        StringBuilder encoded = new StringBuilder();
        ByteBuffer bb = charset.encode(string);
        while (bb.hasRemaining()) {
            // Masking turns the signed byte into a value from 0 to 255, so bytes above 127 index
            // the BitSet instead of going negative.
            int value = bb.get() & 0x000000ff;
            char c;
            // The set is tested before the space rule, so a set that contained space would keep it
            // literal.
            if (validCharacters.get(value)) {
                c = (char) value;
                encoded.append(c);
            } else if (convertSpace && value == ' ') {
                encoded.append('+');
            } else {
                encoded.append("%");
                char hex1 = Character.forDigit((value >> 4) & 0xF, 16);
                c = Character.forDigit(value & 0xF, 16);
                encoded.append(Character.toUpperCase(hex1));
                encoded.append(Character.toUpperCase(c));
            }
        }
        return encoded.toString();
    }

}
