package coroutines2;

import kr.a0_2;

import org.jetbrains.annotations.NotNull;

public final class SelectStates {
    @NotNull
    public static final a0_2 stateReg;
    @NotNull
    public static final a0_2 stateCompleted;
    @NotNull
    public static final a0_2 stateCancelled;
    @NotNull
    public static final a0_2 noResult;

    static {
        // Touches the shared no-op function so it is initialized together with these states.
        NoOpFunction3 noOp = NoOpFunction3.INSTANCE;
        // Each state is a separate instance created once here; the strings are only constructor
        // labels.
        stateReg = new a0_2("STATE_REG");
        stateCompleted = new a0_2("STATE_COMPLETED");
        stateCancelled = new a0_2("STATE_CANCELLED");
        noResult = new a0_2("NO_RESULT");
    }
}
