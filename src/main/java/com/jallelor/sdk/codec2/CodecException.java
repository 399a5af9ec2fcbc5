/*
 * Checked, final exception whose only content is the message given to its constructor.
 */
package com.jallelor.sdk.codec2;

public final class CodecException extends Exception {
    public CodecException(String str) {
        super(str);
    }
}
