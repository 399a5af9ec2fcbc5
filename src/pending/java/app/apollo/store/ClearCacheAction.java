/*
 * No-argument function that, when invoked, clears the cache of the ApolloStoreImpl it was built
 * with and returns Unit.
 */
package app.apollo.store;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearCacheAction extends functions.LambdaBase implements Function0 {

  public final ApolloStoreImpl store;

  public ClearCacheAction(ApolloStoreImpl store) {
    super(0);
    this.store = store;
  }

  @Override
  public final Object invoke() {
    this.store.cache.clear();
    return Unit.INSTANCE;
  }
}
