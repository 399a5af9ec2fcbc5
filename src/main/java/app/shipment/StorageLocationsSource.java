/*
 * Loads storage locations: loadLocations takes a Continuation and completes with a Resource that
 * wraps a set of StorageLocation.
 */
package app.shipment;

import at.post.core.util.Resource;
import at.post.shipment.api.model.StorageLocation;

import java.util.Set;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface StorageLocationsSource {

  @Nullable Object loadLocations(@NotNull Continuation<? super Resource<? extends Set<StorageLocation>>> continuation);
}
