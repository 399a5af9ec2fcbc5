/*
 * Declares a cache of normalized records. It turns operation data into a string-keyed Record map,
 * merges or writes operations with CacheHeaders, and rolls back optimistic updates by UUID. A
 * SharedFlow carries sets of changed keys, and publish also takes a set of keys.
 */
package app.cache;

import com.apollographql.apollo3.cache.normalized.api.CacheHeaders;
import com.apollographql.apollo3.cache.normalized.api.Record;

import com.apollographql.apollo3.api.Operation;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import kotlinx.coroutines.flow.SharedFlow;

import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface NormalizedRecordCache {
    @NotNull
    SharedFlow<Set<String>> changedKeys();

    void clearAll();

    /**
     * Taking a Continuation and returning a nullable Object is the JVM form of a Kotlin suspend
     * function; rollbackOptimisticUpdates and writeOperation have the same form.
     */
    @Nullable
    Object publish(@NotNull Set<String> keys, @NotNull Continuation<? super Unit> continuation);

    void close();

    @NotNull
    <D extends Operation.Data> Map<String, Record> normalizeRecords(@NotNull Operation<D> operation, @NotNull D data, @NotNull CustomScalarAdapters customScalarAdapters);

    @Nullable
    Object merge(@NotNull Operation operation, @NotNull CustomScalarAdapters customScalarAdapters, @NotNull CacheHeaders cacheHeaders);

    @Nullable
    Object rollbackOptimisticUpdates(@NotNull UUID id, @NotNull Continuation continuation);

    @Nullable
    Object transaction(@NotNull Function1 block);

    @Nullable
    Object writeOperation(@NotNull Operation operation, @NotNull Operation.Data data, @NotNull CustomScalarAdapters customScalarAdapters, @NotNull CacheHeaders cacheHeaders, @NotNull Continuation continuation);
}
