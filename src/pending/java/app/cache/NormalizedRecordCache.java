package app.cache;

import com.apollographql.apollo3.cache.normalized.api.CacheHeaders;
import com.apollographql.apollo3.cache.normalized.api.Record;

import gd.j0_2;
import gd.s_2;

import ir.q0_2;

import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Normalized GraphQL record store, with change notifications by record key.
 */
public interface NormalizedRecordCache {
    @NotNull
    q0_2<Set<String>> changedKeys();

    void clearAll();

    /**
     * Suspending; announces the given keys as changed to collectors of changedKeys.
     */
    @Nullable
    Object publish(@NotNull Set<String> keys, @NotNull Continuation<? super Unit> continuation);

    void close();

    @NotNull
    <D extends j0_2.a_2> Map<String, Record> normalizeRecords(@NotNull j0_2<D> operation, @NotNull D data, @NotNull s_2 customScalarAdapters);

    @Nullable
    Object merge(@NotNull j0_2 operation, @NotNull s_2 customScalarAdapters, @NotNull CacheHeaders cacheHeaders);

    /**
     * Suspending; undoes the optimistic writes recorded under this id.
     */
    @Nullable
    Object rollbackOptimisticUpdates(@NotNull UUID id, @NotNull Continuation continuation);

    @Nullable
    Object transaction(@NotNull Function1 block);

    @Nullable
    Object writeOperation(@NotNull j0_2 operation, @NotNull j0_2.a_2 data, @NotNull s_2 customScalarAdapters, @NotNull CacheHeaders cacheHeaders, @NotNull Continuation continuation);
}
