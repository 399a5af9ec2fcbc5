/*
 * A checked exception that carries a separate reason string besides the standard message and
 * cause, and prints all three in toString. The constructors taking an Exception or Throwable reuse
 * the reason as the message, while the (String, String) one keeps reason and message apart and
 * sets no cause.
 */
package com.jallelor.sdk.core.exception;

public class JalleLorException extends Exception {
    private final String reason;

    public JalleLorException(String reason, Exception e) {
        super(reason, e);
        this.reason = reason;
    }

    public JalleLorException(String reason, String message) {
        super(message);
        this.reason = reason;
    }

    public JalleLorException(String reason, Throwable e) {
        super(reason, e);
        this.reason = reason;
    }

    public String getReason() {
        return this.reason;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.getClass().getSimpleName());
        String reason = this.getReason();
        // An empty reason leaves out both the reason and the message, so the text may show only
        // the class name and cause.
        if (reason.length() > 0) {
            builder.append(": reason = [");
            builder.append(reason);
            builder.append("], message = [");
            builder.append(this.getMessage());
            builder.append("]");
        }

        // A cause is shown by its simple class name and message only, without stack trace or
        // nested causes.
        Throwable cause = this.getCause();
        if (cause != null) {
            builder.append(" cause = [");
            builder.append(cause.getClass().getSimpleName());
            builder.append(": message = [");
            builder.append(cause.getMessage());
            builder.append("]]");
        }

        return builder.toString();
    }
}
