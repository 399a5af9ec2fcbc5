/*
 * Declares the shipment data contract in three kinds of call. One-shot actions redirect, reset,
 * rename, add, refresh or remove a shipment by id or tracking number and report a
 * Resource<Boolean>. Streaming reads return a Flow of Resource-wrapped shipments or feed pages
 * under a CachePolicy. Plain synchronous calls work on a Set of Shipment objects. The
 * Continuation-taking methods are Kotlin suspending functions, so a Java caller gets back either
 * the result or the coroutine suspension marker, hence the Object return type. Companion holds
 * feed sizes, and ShipmentRepositoryDefaults fills in default arguments of loadShipmentFeed from a
 * bit mask.
 */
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
     * The date travels as a threeten LocalDateTime, not a plain date, so callers must supply a
     * time part as well.
     */
    @Nullable
    Object redirectShipmentDate(@NotNull String trackingNumber, @NotNull LocalDateTime selectedDate, @NotNull Continuation<? super Resource<Boolean>> continuation);

    /**
     * Only doorNumber may be null; every other address part must be given, and the shipment is
     * named by shipmentId here rather than by tracking number.
     */
    @Nullable
    Object redirectShipmentNeighbor(@NotNull String shipmentId, @NotNull String firstName, @NotNull String lastName, @NotNull String street, @NotNull String houseNumber, @Nullable String doorNumber, @NotNull Continuation<? super Resource<Boolean>> continuation);

    /**
     * Both location redirects take a channel id and a location id instead of a tracking number,
     * unlike the date, neighbor, place and reset calls.
     */
    @Nullable
    Object redirectToLocation(@NotNull String channelId, @NotNull String locationId, @NotNull Continuation<? super Resource<Boolean>> continuation);

    @Nullable
    Object redirectToAlternativeLocation(@NotNull String channelId, @NotNull String locationId, @NotNull Continuation<? super Resource<Boolean>> continuation);

    @Nullable
    Object redirectShipmentPlace(@NotNull String trackingNumber, @NotNull String place, @NotNull String description, @NotNull Continuation<? super Resource<Boolean>> continuation);

    /**
     * Each reset call takes only the tracking number and, like the redirects, reports its outcome
     * as a Resource<Boolean> through the continuation.
     */
    @Nullable
    Object resetCustomDeliveryDay(@NotNull String trackingNumber, @NotNull Continuation<? super Resource<Boolean>> continuation);

    @Nullable
    Object resetParcelLocker(@NotNull String trackingNumber, @NotNull Continuation<? super Resource<Boolean>> continuation);

    @Nullable
    Object resetPostOffice(@NotNull String trackingNumber, @NotNull Continuation<? super Resource<Boolean>> continuation);

    @Nullable
    Object resetPlace(@NotNull String trackingNumber, @NotNull Continuation<? super Resource<Boolean>> continuation);

    @Nullable
    Object resetNeighbor(@NotNull String trackingNumber, @NotNull Continuation<? super Resource<Boolean>> continuation);

    /**
     * Neither observe method suspends, so results reach the caller only through the returned Flow,
     * keyed on shipmentId with the given update policy.
     */
    @NotNull
    Flow<Resource<Shipment>> observeShipmentDetails(@NotNull String shipmentId, @NotNull CachePolicy updatePolicy);

    @NotNull
    Flow<Resource<Shipment>> observeShipment(@NotNull String shipmentId, @NotNull CachePolicy updatePolicy);

    /**
     * Parameters run limit, then offset, the reverse of fetchShipments; ShipmentRepositoryDefaults
     * calls this method once it has filled in any masked defaults.
     */
    @NotNull
    Flow<Resource<MyShipmentData>> loadShipmentFeed(int listMaxInit, int listOffset, @NotNull CachePolicy updatePolicy);

    @Nullable
    Object renameShipment(@NotNull String trackingNumber, @NotNull String newName, @NotNull Continuation<? super Resource<Boolean>> continuation);

    @Nullable
    Object addShipmentInbound(@NotNull String trackingNumber, @NotNull Continuation<? super Resource<Boolean>> continuation);

    @Nullable
    Object addShipmentOutbound(@NotNull String trackingNumber, @NotNull Continuation<? super Resource<Boolean>> continuation);

    @Nullable
    Object removeReceivedShipment(@NotNull String trackingNumber, @NotNull Continuation<? super Resource<Boolean>> continuation);

    @Nullable
    Object removeSentShipment(@NotNull String trackingNumber, @NotNull Continuation<? super Resource<Boolean>> continuation);

    @Nullable
    Object addShipmentById(@NotNull String id, @NotNull Continuation<? super Resource<Boolean>> continuation);

    @Nullable
    Object refreshShipmentById(@NotNull String id, @NotNull Continuation<? super Resource<Boolean>> continuation);

    /**
     * Unlike removeShipment, this returns no outcome and does not suspend.
     */
    void deleteShipment(@NotNull Shipment shipment);

    /**
     * Takes offset before limit, the opposite order to loadShipmentFeed, so swapped int arguments
     * are not caught by the types.
     */
    @NotNull
    Flow<Resource<MyShipmentData>> fetchShipments(int offset, int limit, @NotNull CachePolicy cachePolicy);

    @NotNull
    Set<Shipment> getShipments();

    /**
     * removeShipment and saveShipment report their outcome as a plain boolean rather than a
     * Resource.
     */
    boolean removeShipment(@NotNull Shipment shipment);

    boolean saveShipment(@NotNull Shipment shipment);

    void clearShipments();

    void refreshShipments();

    /**
     * Feed sizes for callers; nothing in this interface reads them.
     */
    final class Companion {
        //region Constants
        public static final int NUMBER_SHIPMENTS_HOME_FEED = 5;
        public static final int NUMBER_HOME_FEED_LOADING = 10;
        public static final int NUMBER_MAX_SHIPMENTS_TO_LOAD = 300;
        /**
         * NUMBER_MY_SHIPMENTS_LIST equals the literal 100 that ShipmentRepositoryDefaults uses as
         * its default limit, but that default does not read this constant, so changing one leaves
         * the other as it was.
         */
        public static final int NUMBER_MY_SHIPMENTS_LIST = 100;
        //endregion
    }

    /**
     * Holds the default-argument logic for loadShipmentFeed, with the receiving repository passed
     * explicitly as the first parameter.
     */
    static final class ShipmentRepositoryDefaults {
        // Fills in the default limit, offset and cache policy for the bits set in the mask
        public static Flow loadShipmentFeed(ShipmentRepository repository, int limit, int offset, CachePolicy cachePolicy, int mask, Object marker) {
            // Bit 1 replaces the limit with 100, and bit 4 forces CACHE_AND_NETWORK. For example,
            // mask 5 ignores both the limit and the cachePolicy arguments, while mask 0 keeps
            // both. Bit 2 replaces the offset with 0.
            return repository.loadShipmentFeed((mask & 1) != 0 ? 100 : limit, (mask & 2) != 0 ? 0 : offset, (mask & 4) != 0 ? CachePolicy.CACHE_AND_NETWORK : cachePolicy);
        }
    }
}
