/*
 * Cancellation signal that carries the fixed message "Mutation interrupted".
 */
package compose;

import java.util.concurrent.CancellationException;

import org.jetbrains.annotations.NotNull;

public final class MutationInterruptedException extends CancellationException {

    public MutationInterruptedException() {
        super("Mutation interrupted");
    }

    /**
     * Skips capturing the call stack, so creating and throwing this exception stays cheap and its
     * stack trace is always empty.
     */
    @Override
    @NotNull
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
