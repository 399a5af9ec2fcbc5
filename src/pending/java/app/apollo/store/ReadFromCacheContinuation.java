/*
 * Holds the suspended state of readFromCache on an ApolloCacheInterceptor: the operation, the
 * cache request and a cache time are kept in these fields across a suspension. When resumed,
 * invokeSuspend stores the result and re-enters the interceptor with this object as its
 * continuation.
 */
package app.apollo.store;

import com.apollographql.apollo3.cache.normalized.internal.ApolloCacheInterceptor;

import graphql.CacheRequest;
import graphql.CodInformationAdapter;
import graphql.DimensionsAdapter;

import coroutines.ContinuationBase;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.apollographql.apollo3.cache.normalized.internal.ApolloCacheInterceptor", f = "ApolloCacheInterceptor.kt", l = { 209 }, m = "readFromCache")
public final class ReadFromCacheContinuation<D extends DimensionsAdapter.Data> extends ContinuationBase {
  public Object result;
  public int label;
  public final ApolloCacheInterceptor interceptor;
  public CodInformationAdapter operation;

  public CacheRequest cache;
  public long cacheTime;

  public ReadFromCacheContinuation(ApolloCacheInterceptor interceptor, Continuation<? super ReadFromCacheContinuation> continuation) {
    super(continuation);
    this.interceptor = interceptor;
  }

  @Override
  @Nullable
  public final Object invokeSuspend(@NotNull Object task) {
    this.result = task;
    // Sets the sign bit of label while keeping its lower bits, marking this call as a resumption
    // rather than a fresh call.
    this.label |= Integer.MIN_VALUE;
    return ApolloCacheInterceptor.b(this.interceptor, null, null, this);
  }
}
