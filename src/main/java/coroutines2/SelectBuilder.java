/*
 * Declares the contract for a selection: a coroutine context, and a trySelect call that reports as
 * a boolean whether it succeeded.
 */
package coroutines2;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SelectBuilder<R> {
    @NotNull
    CoroutineContext getContext();

    boolean trySelect(@NotNull Object clautseObject, @Nullable Object internalResult);
}
