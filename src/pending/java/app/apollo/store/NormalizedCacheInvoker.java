/*
 * No-argument function that defers a block over the store's cache: invoke passes store.cache to
 * block and returns whatever block returns. The cache field is read at invoke time, not at
 * construction.
 */
package app.apollo.store;

import com.apollographql.apollo3.cache.normalized.api.NormalizedCache;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NormalizedCacheInvoker extends functions.LambdaBase<Object> implements Function0<Object> {

  public final Function1<NormalizedCache, Object> block;
  public final ApolloStoreImpl store;

  public NormalizedCacheInvoker(Function1<? super NormalizedCache, Object> block, ApolloStoreImpl store) {
    super(0);
    this.block = (Function1) block;
    this.store = store;
  }

  @Override
  public final Object invoke() {
    return this.block.invoke(this.store.cache);
  }
}
