package at.post.shipment.api.repository;

import at.post.core.util.Resource;
import at.post.shipment.api.model.Shipment;

import java.util.Set;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.threeten.bp.LocalDateTime;

import app.cache.policy.CachePolicy;

import app.parcel.model.MyShipmentData;

/**
 * Shipment repository.
 */
public interface ShipmentRepository {

    /**
     * Kotlin suspend function seen from Java: the Object result is either the finished
     * Resource<Boolean> or the coroutine suspension marker, and the real result is delivered
     * through the continuation. The same holds for every method here that takes a Continuation.
     */
    @Nullable
    Object registerShipment(@NotNull String shipmentNumber, @NotNull String zipCode, @NotNull String firstName, @NotNull String lastName, @NotNull String email, @Nullable String ladeAdressIdentifikator, @NotNull Continuation<? super Resource<Boolean>> continuation);

    @Nullable
    Object deleteShipment(@NotNull String hostId, @NotNull Continuation<? super Resource<Boolean>> continuation);

    @Nullable
    Object archiveShipment(@NotNull String hostId, @NotNull Continuation<? super Resource<Boolean>> continuation);

    /**
     * Unlike the suspend methods, this returns a cold Flow, so nothing runs until it is collected.
     * The policy decides whether cached data, network data or both are emitted.
     */
    @NotNull
    Flow<Resource<Shipment>> observeShipmentDetails(@NotNull String hostId, @NotNull CachePolicy policy);

    boolean saveShipment(@NotNull Shipment shipment);

    boolean removeShipment(@NotNull Shipment shipment);

    /**
     * Paging is by limit and offset. For example, limit 10 and offset 20 asks for the third page
     * of ten.
     */
    @NotNull
    Flow<Resource<MyShipmentData>> loadShipmentFeed(int limit, int offset, @NotNull CachePolicy cachePolicy);

    @NotNull
    Flow<Resource<Shipment>> observeShipment(@NotNull String hostId, @NotNull CachePolicy policy);

    @Nullable
    Object updateDeliveryDate(@NotNull String hostId, @NotNull LocalDateTime newDeliveryDate, @NotNull Continuation<? super Resource<Boolean>> continuation);

    @Nullable
    Object updateDeliveryAddress(@NotNull String hostId, @NotNull String newAddress, @NotNull String newName, @NotNull Continuation<? super Resource<Boolean>> continuation);

    @NotNull
    Set<Shipment> getShipments();

    void clearShipments();

    void refreshShipments();

    @Nullable
    Object cancelShipment(@NotNull String hostId, @NotNull Continuation<? super Resource<Boolean>> continuation);

    @Nullable
    Object updateShipmentCode(@NotNull String hostId, @NotNull String newPickUpCode, @NotNull Continuation<? super Resource<Boolean>> continuation);

    @Nullable
    Object refreshShipment(@NotNull String hostId, @NotNull Continuation<? super Resource<Boolean>> continuation);

    @Nullable
    Object updateShipmentNote(@NotNull String hostId, @NotNull String note, @NotNull Continuation<? super Resource<Boolean>> continuation);

    @Nullable
    Object renameShipment(@NotNull String hostId, @NotNull String newName, @NotNull Continuation<? super Resource<Boolean>> continuation);

    @Nullable
    Object pinShipment(@NotNull String hostId, @NotNull Continuation<? super Resource<Boolean>> continuation);

    @Nullable
    Object unpinShipment(@NotNull String hostId, @NotNull Continuation<? super Resource<Boolean>> continuation);

    @Nullable
    Object confirmShipment(@NotNull String hostId, @NotNull Continuation<? super Resource<Boolean>> continuation);

    @Nullable
    Object unhideShipment(@NotNull String hostId, @NotNull Continuation<? super Resource<Boolean>> continuation);

    @Nullable
    Object hideShipment(@NotNull String hostId, @NotNull Continuation<? super Resource<Boolean>> continuation);

    /**
     * Page sizes used by callers of the feed. NUMBER_MY_SHIPMENTS_LIST (100) matches the limit
     * that ShipmentRepositoryDefaults substitutes.
     */
    final class Companion {
        //region Constants
        public static final int NUMBER_SHIPMENTS_HOME_FEED = 5;
        public static final int NUMBER_HOME_FEED_LOADING = 10;
        public static final int NUMBER_MAX_SHIPMENTS_TO_LOAD = 300;
        public static final int NUMBER_MY_SHIPMENTS_LIST = 100;
        //endregion
    }

    static final class ShipmentRepositoryDefaults {
        // Fills in the default limit and cache policy for the bits set in the mask; the offset is always 0
        public static Flow loadShipmentFeed(ShipmentRepository repository, int limit, int offset, CachePolicy cachePolicy, int mask, Object marker) {
            // Bit 1 replaces the limit with 100, and bit 4 forces CACHE_AND_NETWORK. For example,
            // mask 5 ignores both the limit and the cachePolicy arguments, while mask 0 keeps
            // both. No bit of the mask is read for the offset.
            return repository.loadShipmentFeed((mask & 1) != 0 ? 100 : limit, 0, (mask & 4) != 0 ? CachePolicy.CACHE_AND_NETWORK : cachePolicy);
        }
    }
}
