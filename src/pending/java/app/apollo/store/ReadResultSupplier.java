/*
 * Deferred write of an operation's data into the store's record cache. invoke normalizes the data
 * into records with the store's cache key generator, merges those records into the cache under the
 * given headers, and returns a Pair of the record map and the key set that merge reports.
 */
package app.apollo.store;

import cache.RecordCache;

import com.apollographql.apollo3.cache.normalized.api.CacheHeaders;

import graphql.CodInformationAdapter;
import graphql.CustomScalarAdapters;

import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import normalizer.Normalizer;

public final class ReadResultSupplier extends functions.LambdaBase implements Function0 {
  public final CodInformationAdapter<Object> operation;
  public final CustomScalarAdapters selector;
  public final ApolloStoreImpl store;
  public final CodInformationAdapter.Data data;
  public final CacheHeaders headers;

  public ReadResultSupplier(CodInformationAdapter operation, CodInformationAdapter.Data data, CustomScalarAdapters selector, ApolloStoreImpl store, CacheHeaders headers) {
    super(0);
    this.operation = operation;
    this.data = data;
    this.selector = selector;
    this.store = store;
    this.headers = headers;
  }

  @Override
  public final Object invoke() {
    Map records = Normalizer.normalize(this.operation, this.data, this.selector, this.store.cacheKeyGenerator);
    RecordCache cache = this.store.cache;

    // merge takes a list, so the map's values are copied into a new one; only the records are
    // passed, not the map keys.
    Set keys = cache.merge(CollectionsKt.toList(records.values()), this.headers);
    return new Pair(records, keys);
  }
}
