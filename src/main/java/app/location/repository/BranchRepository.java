/*
 * Declares the data source for branch locations and service filters. getServiceFilters is a
 * suspending call that takes a Continuation and returns Object, while the two query methods return
 * Flows of Resource-wrapped location sets. DefaultImpls lets callers omit trailing queryByBranches
 * arguments by passing a bit mask of which ones to default.
 */
package app.location.repository;

import at.post.core.util.Resource;
import at.post.location.api.model.ServiceFilter;
import at.post.location.map.model.MapLocation;

import app.cache.policy.CachePolicy;

import java.util.List;
import java.util.Set;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import at.post.location.map.model.Position;
import at.post.location.map.model.StoreType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BranchRepository {

  @Nullable
  Object getServiceFilters(@NotNull Continuation<? super Resource<? extends List<ServiceFilter>>> continuation);

  @NotNull
  Flow<Resource<Set<MapLocation>>> queryByBranches(
      @NotNull List<String> branches,
      @Nullable List<? extends StoreType> branchTypes,
      @Nullable Integer maxCount,
      @NotNull CachePolicy updatePolicy);

  @NotNull
  Flow<Resource<Set<MapLocation>>> queryLocations(@Nullable List<Integer> serviceIds,
      @Nullable Position coordinatesNw,
      @Nullable Position coordinatesSo,
      @Nullable List<String> branchKeys,
      @Nullable List<? extends StoreType> branchTypes,
      @Nullable Integer maxCount);

  final class DefaultImpls {
    // Applies the defaults selected by the mask; the limit defaults to null.
    public static Flow queryByBranches$default(BranchRepository repository, List ids, List storeTypes,
        Integer limit, CachePolicy policy, int mask, Object marker) {
      // Bit 2 nulls branchTypes, bit 4 nulls maxCount and bit 8 swaps in
      // CachePolicy.NETWORK_FIRST; bit 1 is not tested, so ids always pass through. Example: mask
      // 12 keeps storeTypes but passes a null limit and NETWORK_FIRST.
      return repository.queryByBranches(ids,
          (mask & 2) != 0 ? null : storeTypes,
          (mask & 4) != 0 ? null : limit,
          (mask & 8) != 0 ? CachePolicy.NETWORK_FIRST : policy);
    }
  }

}
