/*
 * Holds the suspended state of the store's rollbackOptimisticUpdates call, keeping a key set in
 * keys across a suspension. On resumption invokeSuspend saves the result, sets the sign bit of
 * label to mark the re-entry, and calls rollbackOptimisticUpdates again with a null first argument
 * and this object as continuation.
 */
package app.apollo.store;

import coroutines.ContinuationBase;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.Set;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.apollographql.apollo3.cache.normalized.internal.DefaultApolloStore", f = "DefaultApolloStore.kt", l = {240}, m = "rollbackOptimisticUpdates")
public final class RollbackOptimisticContinuation extends ContinuationBase {
  public Object result;
  public int label;
  public final ApolloStoreImpl store;
  public Set keys;

  public RollbackOptimisticContinuation(ApolloStoreImpl store, Continuation<? super RollbackOptimisticContinuation> continuation) {
    super(continuation);
    this.store = store;
  }

  @Override
  @Nullable
  public final Object invokeSuspend(@NotNull Object task) {
    this.result = task;
    this.label |= Integer.MIN_VALUE;
    return this.store.rollbackOptimisticUpdates(null, this);
  }
}
