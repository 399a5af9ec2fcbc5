/*
 * Cancellation signal that carries the message "The Modifier.Node was detached".
 */
package modifier;

import java.util.concurrent.CancellationException;

import org.jetbrains.annotations.NotNull;

public final class NodeDetachedException extends CancellationException {

    /**
     * The stack trace is left empty, so creating this exception never walks the call stack.
     */
    @Override
    @NotNull
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    public NodeDetachedException() {
        super("The Modifier.Node was detached");
    }
}
