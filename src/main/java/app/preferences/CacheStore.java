package app.preferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Interfaces --------------------------------------------------------------------------------------

/**
 * Keyed store whose values are read, written and observed through a {@link MessageKey}.
 */
public interface CacheStore {
    // region: Operations ---------------------------------------------------------------------------
    @Nullable
    <T> Object get(@NotNull KClass<T> clazz, @NotNull String key, @NotNull Continuation<? super T> $completion);

    /**
     * Returns a flow of the value stored under the given key.
     */
    @NotNull
    <T> Flow<T> observe(@NotNull KClass<T> clazz, @NotNull String key);

    /**
     * A null value is accepted. What it means for the stored entry depends on the implementation.
     */
    @Nullable
    <T> Object set(@NotNull KClass<T> clazz, @NotNull String key, @Nullable T value, @NotNull Continuation<? super Unit> $completion);

    /**
     * The store's own key, separate from the per-entry keys passed to the operations.
     */
    @NotNull
    String getKey();
    // endregion

}
