/*
 * Holds four distinct marker symbols, for three selection states and for a missing result, each
 * created once in the static initializer.
 */
package coroutines2;

import kotlinx.coroutines.internal.Symbol;

import org.jetbrains.annotations.NotNull;

public final class SelectStates {
    @NotNull
    public static final Symbol stateReg;
    @NotNull
    public static final Symbol stateCompleted;
    @NotNull
    public static final Symbol stateCancelled;
    @NotNull
    public static final Symbol noResult;

    static {
        // Touches the shared no-op function so it is initialized together with these states.
        NoOpFunction3 noOp = NoOpFunction3.INSTANCE;
        // Each constructor call makes a separate instance, and the string argument is only its
        // label.
        stateReg = new Symbol("STATE_REG");
        stateCompleted = new Symbol("STATE_COMPLETED");
        stateCancelled = new Symbol("STATE_CANCELLED");
        noResult = new Symbol("NO_RESULT");
    }
}
