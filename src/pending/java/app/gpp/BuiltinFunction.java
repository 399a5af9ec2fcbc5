/*
 * Implements a set of built-in script functions in one class, where the integer id given at
 * construction picks the branch that call runs. Arguments and results are Value2 objects, and
 * ValueConverter turns them into strings, numbers, truthiness and equality.
 * Preconditions.checkArgument rejects wrong argument counts or types. Several branches change the
 * ListValue passed to them in place. The static decodeUriExcept and parsePercentByte helpers back
 * the URI-decoding branch and can also be called on their own.
 */
package app.gpp;

import dagger.hilt.internal.Preconditions;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Objects;

public final class BuiltinFunction
extends Function
{

    /**
     * Decodes %XX escapes as UTF-8, copies other characters unchanged, and leaves any decoded
     * character listed in doNotDecodeChars in its escaped form. Example with exclusions "/":
     * "a%2Fb%41" gives "a%2FbA", and "%C3%A9" gives "é". Malformed escapes, lead bytes that do not
     * start a 2 to 4 byte sequence, and bad continuation bytes throw UnsupportedEncodingException.
     */
    public static String decodeUriExcept(String escapedUri, String doNotDecodeChars)
            throws UnsupportedEncodingException
    {
        Charset charset = Charset.forName("UTF-8");

        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < escapedUri.length())
        {
            char c = escapedUri.charAt(i);
            if (c != '%')
            {
                out.append(c);
                i++;
                continue;
            }
            // parsePercentByte checks that a full escape starts at i, so the index can then skip
            // the three characters of "%XX".
            byte decoded = parsePercentByte(escapedUri, i);
            i += 3;
            // A clear top bit means a single ASCII byte. Bytes at or above 0x80 come back negative
            // from the byte cast, which is why the test uses the mask rather than a sign check.
            if ((decoded & 0x80) == 0) {
                int decodedChar = decoded&0x7F;
                if (doNotDecodeChars.indexOf(decodedChar) == -1) {
                    out.append((char) decodedChar);
                }
                else {
                    // The three characters just consumed are copied back, so an excluded escape
                    // such as %2F stays as written.
                    out.append(escapedUri.substring(i - 3, i));
                }
            }
            else
            {
                // Number of leading one bits gives the UTF-8 sequence length
                int numBytes;
                for (numBytes = 0; (decoded << numBytes & 0x80) != 0; numBytes++);
                // One leading bit marks a continuation byte with no lead, and five or more go
                // beyond UTF-8, so both are rejected. Example: 0xE2 is 1110xxxx, which gives 3.
                if (numBytes < 2 || numBytes > 4)
                    throw new UnsupportedEncodingException();
                byte byteArray[] = new byte[numBytes];
                byteArray[0] = decoded;
                for (int j = 1; j < numBytes; j++)
                {

                    decoded = parsePercentByte(escapedUri, i);
                    i += 3;
                    // Each following escape must be a continuation byte of the form 10xxxxxx.
                    if ((decoded & 0xC0) != 0x80)
                        throw new UnsupportedEncodingException();
                    byteArray[j] = decoded;
                }
                CharBuffer decodedChar = charset.decode(ByteBuffer.wrap(byteArray));

                // The exclusion check applies only when the sequence decodes to one char. A
                // four-byte sequence yields a surrogate pair of two chars and is appended decoded.
                if (decodedChar.length() != 1
                        || doNotDecodeChars.indexOf(decodedChar.charAt(0)) == -1) {
                    out.append(decodedChar);
                }
                else
                {
                    // Restores every escape the sequence used, three characters for each of the
                    // numBytes bytes.
                    out.append(escapedUri.substring(i - numBytes * 3, i));
                }
            }
        }
        return out.toString();
    }

    /**
     * Parses the escape "%XX" at index i into a byte, and needs three characters from i starting
     * with '%'. The sign check matters because Integer.parseInt accepts a leading '+' or '-', so
     * "%-1" would otherwise parse to -1. Values from 0x80 to 0xFF come back as negative bytes.
     */
    public static byte parsePercentByte(String escapedUri, int i)
            throws UnsupportedEncodingException
    {
        if ((i + 3) > escapedUri.length() || escapedUri.charAt(i) != '%')
            throw new UnsupportedEncodingException();
        String decodeChar = escapedUri.substring(i + 1, i + 3);
        if (decodeChar.charAt(0) == '+' || decodeChar.charAt(0) == '-')
            throw new UnsupportedEncodingException();
        int decodedChar;
        try
        {
            decodedChar = Integer.parseInt(decodeChar, 16);
        }
        catch (NumberFormatException e)
        {
            throw new UnsupportedEncodingException();
        }
        return (byte) decodedChar;
    }

    /**
     * Fixed at construction and selects the branch of call. Any id above 9 or below 0 reaches the
     * string-equality default.
     */
    public final int functionId;


    @Override
    public final Value2 call(FunctionContext context, Value2... arguments) {
        switch(functionId) {
            case 0: {
                Value2 arg;
                // A missing argument is treated as UNDEFINED and goes through the same string
                // conversion.
                if (arguments.length > 0) {
                    arg = arguments[0];
                    Objects.requireNonNull(arg, "null reference");
                } else {
                    arg = SpecialValues.UNDEFINED;
                }

                String str = ValueConverter.asString(arg);
                try {
                    // Reserved URI delimiters stay escaped, and any decoding failure makes the
                    // result UNDEFINED instead of an exception.
                    String unescaped = decodeUriExcept(str, "#;/?:@&=+$,");
                    return new StringValue(unescaped);
                } catch (UnsupportedEncodingException e) {
                    return SpecialValues.UNDEFINED;
                }
            }
            // Searches the list backward for the second argument and returns its index as a
            // number, or -1. An optional third argument sets where the search starts: a negative
            // value counts from the end, so size 5 and -2 start at 3, and a positive value is
            // capped at size-1.
            case 1: {
                int num = arguments.length;
                Preconditions.checkArgument(num > 0 && num <= 3);
                Preconditions.checkArgument(arguments[0] instanceof ListValue);
                ListValue list = (ListValue) arguments[0];

                Value2 value = num < 2 ? SpecialValues.UNDEFINED : arguments[1];
                ArrayList items = list.items;
                int size = items.size();
                int startIndex = size - 1;
                int index;
                if (num == 3) {
                    int startArg = (int) ValueConverter.asNumber(arguments[2]);
                    if (startArg < 0) {
                        index = size - Math.abs(startArg);
                    } else {
                        index = Math.min(startArg, startIndex);
                    }
                } else {
                    index = startIndex;
                }

                while (true) {
                    if (index >= 0) {
                        // Slots the list reports as not set are passed over, even if the value
                        // would match.
                        if (!list.isSet(index) || !ValueConverter.isEqual(value, (Value2) items.get(index))) {
                            index--;
                            continue;
                        }
                    } else {
                        // A start far below zero, such as size 2 with -5 giving -3, is normalized
                        // to -1. An empty list also ends here.
                        index = -1;
                    }
                    return new NumberValue((double) index);
                }
            }
            // Removes and returns the first element of the list, shifting the rest down. An empty
            // list returns UNDEFINED.
            case 2: {
                boolean valid = arguments.length != 1 ? false : true;
                Preconditions.checkArgument(valid);
                Preconditions.checkArgument(arguments[0] instanceof ListValue);
                Value2 status = SpecialValues.UNDEFINED;
                ArrayList items = ((ListValue) arguments[0]).items;
                return !items.isEmpty() ? (Value2) items.remove(0) : status;
            }

            // Removes a range from the list in place, inserts the arguments after the third at its
            // start, and returns the removed items as a new ListValue.
            case 3: {
                Preconditions.checkArgument(arguments.length >= 3);
                Preconditions.checkArgument(arguments[0] instanceof ListValue);
                ListValue list = (ListValue) arguments[0];

                int startIndex = (int) ValueConverter.asNumber(arguments[1]);
                // A negative start counts from the end and is floored at 0, so size 5 and -2 give
                // 3. A positive start is capped at size.
                if (startIndex < 0) {
                    startIndex = Math.max(list.items.size() + startIndex, 0);
                } else {
                    startIndex = Math.min(startIndex, list.items.size());
                }

                int numToRemove = (int) ValueConverter.asNumber(arguments[2]);
                // The count is clamped to 0..size-start. With size 5, start 3 and count 10 it
                // becomes 2, which removes indices 3 and 4.
                numToRemove = Math.min(Math.max(numToRemove, 0), list.items.size() - startIndex);
                int endIndex = startIndex + numToRemove;

                // The removed items are copied before clear, because a subList is a view that
                // clear empties.
                ArrayList removedList = new ArrayList<>(list.items.subList(startIndex, endIndex));
                list.items.subList(startIndex, endIndex).clear();

                ArrayList itemsList = new ArrayList<>();
                for (int i = 3; i < arguments.length; i++) {
                    itemsList.add(arguments[i]);
                }

                // Insertion happens after removal, so the new items land at startIndex of the
                // shortened list.
                list.items.addAll(startIndex, itemsList);
                return new ListValue(removedList);
            }
            // Returns true when the two arguments are not equal by ValueConverter.isEqual.
            case 4: {
                Preconditions.checkArgument(arguments.length == 2);
                return new BooleanValue(!ValueConverter.isEqual(arguments[1], arguments[0]));
            }
            // Takes exactly two arguments and returns the first unchanged.
            case 5: {
                boolean valid = arguments.length != 2 ? false : true;
                Preconditions.checkArgument(valid);
                return arguments[0];
            }
            // Gathers all arguments into a new list, rejecting any SpecialValues other than
            // UNDEFINED and NULL.
            case 6: {
                ArrayList zipped = new ArrayList<>();
                for (Value2 mappedList : arguments) {
                    Preconditions.checkArgument((!(mappedList instanceof SpecialValues) || mappedList == SpecialValues.UNDEFINED) || mappedList == SpecialValues.NULL);
                    zipped.add(mappedList);
                }
                return new ListValue(zipped);
            }
            // Takes a condition, a then-list and an optional else-list, and resolves the list
            // chosen by the condition's truthiness with FunctionHelper.resolve.
            case 7: {
                int length = arguments.length;
                boolean valid;
                if (length != 2) {
                    if (length != 3) {
                        valid = false;
                    } else {
                        length = 3;
                        valid = true;
                    }
                } else {
                    valid = true;
                }
                Preconditions.checkArgument(valid);
                Preconditions.checkArgument(arguments[1] instanceof ListValue);
                if (length == 3) {
                    Preconditions.checkArgument(arguments[2] instanceof ListValue);
                }

                // Stays empty when the condition is false and no else-list was given.
                ArrayList resultList = new ArrayList<>();
                if (ValueConverter.isTruthy(arguments[0])) {
                    ListValue thenList = (ListValue) arguments[1];
                    resultList = thenList.items;
                } else if (length > 2) {
                    ListValue elseList = (ListValue) arguments[2];
                    resultList = elseList.items;
                }

                SpecialValues status = FunctionHelper.resolve(context, resultList);
                // A status that FunctionHelper.isValid rejects is reported as UNDEFINED.
                return !FunctionHelper.isValid(status) ? SpecialValues.UNDEFINED : status;
            }
            // Concatenates its arguments. The first must already be a StringValue, and the rest
            // are converted with ValueConverter.asString.
            case 8: {
                Preconditions.checkArgument(arguments.length > 0);
                Preconditions.checkArgument(arguments[0] instanceof StringValue);
                StringBuilder result = new StringBuilder(((StringValue) arguments[0]).value);
                for (int i = 1; i < arguments.length; i++) {
                    result.append(ValueConverter.asString(arguments[i]));
                }
                return new StringValue(result.toString());
            }
            // Returns a substring of the first argument from a start to an optional end, which
            // defaults to the string's length.
            case 9: {
                int numArguments = arguments.length;
                Preconditions.checkArgument(numArguments > 0 && numArguments <= 3);
                Preconditions.checkArgument(arguments[0] instanceof StringValue);
                String str = ((StringValue) arguments[0]).value;
                Value2 startIndex2 = numArguments < 2 ? SpecialValues.UNDEFINED : arguments[1];
                int start = (int) ValueConverter.asNumber(startIndex2);
                int end = str.length();
                if (numArguments == 3) {
                    Value2 endIndex2 = arguments[2];
                    // An end of UNDEFINED keeps the default. Any other end value passes through
                    // FunctionHelper.evaluateArg before the number conversion.
                    if (endIndex2 != SpecialValues.UNDEFINED) {
                        end = (int) ValueConverter.asNumber(FunctionHelper.evaluateArg(context, endIndex2));
                    }
                }

                // Both bounds are clamped to 0..length and swapped if reversed, so "hello" with 4
                // and 1 gives "ell".
                start = Math.min(Math.max(start, 0), str.length());
                end = Math.min(Math.max(end, 0), str.length());
                String subStr = str.substring(Math.min(start, end), Math.max(start, end));
                return new StringValue(subStr);
            }
            // Needs two arguments and compares their string forms for exact equality.
            default: {
                Preconditions.checkArgument(arguments.length == 2);
                String arg1 = ValueConverter.asString(arguments[0]);
                String arg2 = ValueConverter.asString(arguments[1]);
                return new BooleanValue(arg1.equals(arg2));
            }
        }
    }

    public BuiltinFunction(int newId) {
        functionId = newId;
    }

}
