/*
 * Holds the suspended state of the store's writeOperationWithRecords call, keeping a record map
 * and a key set in records and keys across a suspension. On resumption invokeSuspend saves the
 * result, sets the sign bit of label to mark the re-entry, and calls writeOperationWithRecords
 * with four null arguments and this object as continuation.
 */
package app.apollo.store;

import graphql.CodInformationAdapter;

import java.util.Map;
import java.util.Set;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@coroutines.DebugMetadata(c = "com.apollographql.apollo3.cache.normalized.internal.DefaultApolloStore", f = "DefaultApolloStore.kt", l = {191}, m = "writeOperationWithRecords")
public final class WriteOperationWithRecordsContinuation<D extends CodInformationAdapter.Data> extends coroutines.ContinuationBase {
  public Object result;
  public int label;
  public final ApolloStoreImpl store;
  public Map records;
  public Set keys;

  public WriteOperationWithRecordsContinuation(ApolloStoreImpl store, Continuation<? super WriteOperationWithRecordsContinuation> continuation) {
    super(continuation);
    this.store = store;
  }

  @Override
  @Nullable
  public final Object invokeSuspend(@NotNull Object task) {
    this.result = task;
    this.label |= Integer.MIN_VALUE;
    return this.store.writeOperationWithRecords(null, null, null, null, this);
  }
}
