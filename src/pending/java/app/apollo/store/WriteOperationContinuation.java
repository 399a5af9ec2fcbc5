/*
 * Holds the suspended state of the store's writeOperation call. On resumption invokeSuspend saves
 * the result, sets the sign bit of label to mark the re-entry, and calls writeOperation with four
 * null arguments and this object as continuation. It keeps no fields beyond the store, result and
 * label.
 */
package app.apollo.store;

import graphql.CodInformationAdapter;

import coroutines.ContinuationBase;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@coroutines.DebugMetadata(c = "com.apollographql.apollo3.cache.normalized.internal.DefaultApolloStore", f = "DefaultApolloStore.kt", l = {139}, m = "writeOperation")
public final class WriteOperationContinuation<D extends CodInformationAdapter.Data> extends ContinuationBase {
  public Object result;
  public int label;
  public final ApolloStoreImpl store;

  public WriteOperationContinuation(ApolloStoreImpl store, Continuation<? super WriteOperationContinuation> continuation) {
    super(continuation);
    this.store = store;
  }

  @Override
  @Nullable
  public final Object invokeSuspend(@NotNull Object task) {
    this.result = task;
    this.label |= Integer.MIN_VALUE;
    return this.store.writeOperation(null, null, null, null, this);
  }
}
