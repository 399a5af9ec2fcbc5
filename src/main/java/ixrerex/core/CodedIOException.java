/*
 * An IOException that carries an integer code and its own message text, which getMessage returns
 * in place of the superclass message.
 */
package ixrerex.core;

import java.io.IOException;

public final class CodedIOException extends IOException {
    public int code;
    public final String message;

    public CodedIOException(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
