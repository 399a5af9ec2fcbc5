/*
 * Implements the shipment repository on two Apollo GraphQL clients: an authenticated one for
 * account mutations, the shipment query and the paged list, and a public one for the public
 * shipment query. Each mutation runs once and turns the returned field into a Resource, and an
 * ApolloException becomes an error Resource. Queries are exposed as flows whose responses are
 * mapped the same way. After successful account changes the code edits Apollo's normalized cache
 * and publishes the changed keys so watchers of those records are notified. Separately, an
 * in-memory ordered set holds Shipment objects, which deleteShipment updates before it sends the
 * removal to the server in the background.
 */
package app.shipment

import at.post.core.util.Resource
import at.post.shipment.api.model.Shipment
import at.post.shipment.api.repository.ShipmentRepository
import at.post.shipment.apollo.auth.AddShipmentInboundMutation
import at.post.shipment.apollo.auth.AddShipmentOutboundMutation
import at.post.shipment.apollo.auth.RedirectShipmentDateMutation
import at.post.shipment.apollo.auth.RedirectShipmentNeighborMutation
import at.post.shipment.apollo.auth.RedirectShipmentParcelLockerMutation
import at.post.shipment.apollo.auth.RedirectShipmentPlaceMutation
import at.post.shipment.apollo.auth.RedirectShipmentPostOfficeMutation
import at.post.shipment.apollo.auth.RemoveShipmentInboundMutation
import at.post.shipment.apollo.auth.RemoveShipmentOutboundMutation
import at.post.shipment.apollo.auth.RenameShipmentMutation
import at.post.shipment.apollo.auth.ResetDateShipmentRedirectionMutation
import at.post.shipment.apollo.auth.ResetNeighborShipmentRedirectionMutation
import at.post.shipment.apollo.auth.ResetParcelLockerShipmentRedirectionMutation
import at.post.shipment.apollo.auth.ResetPlaceShipmentRedirectionMutation
import at.post.shipment.apollo.auth.ResetPostOfficeShipmentRedirectionMutation
import at.post.shipment.apollo.auth.ShipmentAuthQuery
import at.post.shipment.apollo.auth.ShipmentListQuery
import at.post.shipment.apollo.public_.ShipmentPublicQuery
import app.cache.policy.CachePolicy
import app.parcel.model.MyShipmentData
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.apolloStore
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.map
import org.threeten.bp.LocalDateTime
import redirection.DateRedirectionType
import redirection.NeighborRedirectionType
import redirection.ParcelLockerRedirectionType
import redirection.PlaceRedirectionType
import redirection.PostOfficeRedirectionType

/**
 * apolloPublic serves only observeShipmentDetails. Every other request, and both cache helpers, go
 * through apolloAuth and its normalized store.
 */
class ShipmentRepositoryImpl(
    private val apolloAuth: ApolloClient,
    private val apolloPublic: ApolloClient
) : ShipmentRepository {

    /**
     * Every mutation method here maps its result the same way. A null data object or null result
     * field gives Resource.empty(). Any returned Boolean, false included, gives Resource.success
     * with that value. An ApolloException gives an error with a fixed message.
     */
    override suspend fun redirectShipmentDate(
        trackingNumber: String,
        selectedDate: LocalDateTime
    ): Resource<Boolean> =
        try {
            // selectedDate is non-null, so presentIfNotNull always produces a present value and
            // the date is always sent.
            apolloAuth.mutation(
                RedirectShipmentDateMutation(
                    DateRedirectionType(
                        shipmentNumber = trackingNumber,
                        preferredDate = Optional.presentIfNotNull(selectedDate)
                    )
                )
            )
                .execute()
                .data
                ?.setDateRedirection?.let(Resource.Companion::success)
                ?: Resource.empty()
        } catch (e: ApolloException) {
            // Only ApolloException is caught; any other exception thrown by execute propagates to
            // the caller.
            Resource.error(message = "Redirect shipment date error")
        }

    override suspend fun redirectShipmentNeighbor(
        shipmentId: String,
        firstName: String,
        lastName: String,
        street: String,
        houseNumber: String,
        doorNumber: String?
    ): Resource<Boolean> =
        try {
            // houseNumber is a non-null parameter, so it is always present. A null doorNumber
            // becomes an absent Optional and is left out of the input.
            apolloAuth.mutation(
                RedirectShipmentNeighborMutation(
                    NeighborRedirectionType(
                        shipmentNumber = shipmentId,
                        firstName = firstName,
                        lastName = lastName,
                        street = street,
                        houseNumber = Optional.presentIfNotNull(houseNumber),
                        doorNumber = Optional.presentIfNotNull(doorNumber)
                    )
                )
            )
                .execute()
                .data
                ?.setNeighborRedirection?.let(Resource.Companion::success)
                ?: Resource.empty()
        } catch (e: ApolloException) {
            Resource.error(message = "Redirect shipment date error")
        }

    override suspend fun redirectToLocation(
        channelId: String,
        locationId: String
    ): Resource<Boolean> =
        try {
            // The caller's channelId is sent as the shipment number and locationId as the selected
            // branch.
            apolloAuth.mutation(
                RedirectShipmentPostOfficeMutation(
                    PostOfficeRedirectionType(
                        shipmentNumber = channelId,
                        selectedBranch = Optional.presentIfNotNull(locationId)
                    )
                )
            )
                .execute()
                .data
                ?.setPostOfficeRedirection?.let(Resource.Companion::success)
                ?: Resource.empty()
        } catch (e: ApolloException) {
            Resource.error(message = "Redirect shipment post office error")
        }

    override suspend fun redirectToAlternativeLocation(
        channelId: String,
        locationId: String
    ): Resource<Boolean> =
        try {
            // The input shape matches the post-office redirect, but it is sent through the
            // parcel-locker mutation and its result field is read.
            apolloAuth.mutation(
                RedirectShipmentParcelLockerMutation(
                    ParcelLockerRedirectionType(
                        shipmentNumber = channelId,
                        selectedBranch = Optional.presentIfNotNull(locationId)
                    )
                )
            )
                .execute()
                .data
                ?.setParcelLockerRedirection?.let(Resource.Companion::success)
                ?: Resource.empty()
        } catch (e: ApolloException) {
            Resource.error(message = "Redirect shipment parcel locker error")
        }

    override suspend fun redirectShipmentPlace(
        trackingNumber: String,
        place: String,
        description: String
    ): Resource<Boolean> =
        try {
            // description is non-null here, so wrapping it in presentIfNotNull always yields a
            // present value.
            apolloAuth.mutation(
                RedirectShipmentPlaceMutation(
                    PlaceRedirectionType(
                        shipmentNumber = trackingNumber,
                        place = place,
                        description = Optional.presentIfNotNull(description)
                    )
                )
            )
                .execute()
                .data
                ?.setPlaceRedirection?.let(Resource.Companion::success)
                ?: Resource.empty()
        } catch (e: ApolloException) {
            Resource.error(message = "Redirect shipment place error")
        }

    override suspend fun resetCustomDeliveryDay(trackingNumber: String): Resource<Boolean> =
        try {
            // The reset mutations take only the tracking number and map their result field exactly
            // like the redirect methods.
            apolloAuth.mutation(ResetDateShipmentRedirectionMutation(trackingNumber))
                .execute()
                .data
                ?.resetDateRedirection?.let(Resource.Companion::success)
                ?: Resource.empty()
        } catch (e: ApolloException) {
            Resource.error(message = "Reset Redirect shipment date error")
        }

    override suspend fun resetParcelLocker(trackingNumber: String): Resource<Boolean> =
        try {
            apolloAuth.mutation(ResetParcelLockerShipmentRedirectionMutation(trackingNumber))
                .execute()
                .data
                ?.resetParcelLockerRedirection?.let(Resource.Companion::success)
                ?: Resource.empty()
        } catch (e: ApolloException) {
            Resource.error(message = "Reset parcel locker redirect error")
        }

    override suspend fun resetPostOffice(trackingNumber: String): Resource<Boolean> =
        try {
            apolloAuth.mutation(ResetPostOfficeShipmentRedirectionMutation(trackingNumber))
                .execute()
                .data
                ?.resetPostOfficeRedirection?.let(Resource.Companion::success)
                ?: Resource.empty()
        } catch (e: ApolloException) {
            Resource.error(message = "Reset post office redirect error")
        }

    override suspend fun resetPlace(trackingNumber: String): Resource<Boolean> =
        try {
            apolloAuth.mutation(ResetPlaceShipmentRedirectionMutation(trackingNumber))
                .execute()
                .data
                ?.resetPlaceRedirection?.let(Resource.Companion::success)
                ?: Resource.empty()
        } catch (e: ApolloException) {
            Resource.error(message = "Reset place redirect error")
        }

    override suspend fun resetNeighbor(trackingNumber: String): Resource<Boolean> =
        try {
            apolloAuth.mutation(ResetNeighborShipmentRedirectionMutation(trackingNumber))
                .execute()
                .data
                ?.resetNeighborRedirection?.let(Resource.Companion::success)
                ?: Resource.empty()
        } catch (e: ApolloException) {
            Resource.error(message = "Reset neighbor redirect error")
        }

    /**
     * Runs the public query with the caller's fetch policy and maps each response the flow
     * delivers. Depending on that policy, this can be more than one emission.
     */
    override fun observeShipmentDetails(
        shipmentId: String,
        updatePolicy: CachePolicy
    ): Flow<Resource<Shipment>> =
        apolloPublic.query(ShipmentPublicQuery(id = shipmentId))
            .fetchPolicy(updatePolicy.policy)
            .toFlow()
            .map { response ->
                val shipmentResp = response.data?.einzelsendung
                // A response counts as failed if it carries any error, even when data for the
                // shipment is present alongside it.
                if (shipmentResp == null || response.hasErrors()) {
                    Resource.error(message = "error fetching shipment data")
                } else {
                    Resource.success(Shipment(shipmentResp))
                }
            }
            .catch { cause ->
                when (cause) {
                    is ApolloException -> emit(Resource.error(message = "Error fetching public shipment", throwable = cause))
                    else -> {
                        // Swallow exception intentionally
                    }
                }
            }

    /**
     * Same mapping as observeShipmentDetails, but against the authenticated query. A failed
     * response yields an error with an empty message.
     */
    override fun observeShipment(
        shipmentId: String,
        updatePolicy: CachePolicy
    ): Flow<Resource<Shipment>> =
        apolloAuth.query(ShipmentAuthQuery(sendungsnummer = shipmentId))
            .fetchPolicy(updatePolicy.policy)
            .toFlow()
            .map { response ->
                val rawShipment = response.data?.einzelsendung
                if (rawShipment == null || response.hasErrors()) {
                    Resource.error(message = "")
                } else {
                    val results = Resource.success(Shipment(rawShipment))
                    results
                }
            }
            .catch { cause ->
                when (cause) {
                    is ApolloException -> emit(Resource.error(message = "Error fetching public shipment", throwable = cause))
                    else -> {
                        // Swallow exception intentionally
                    }
                }
            }

    /**
     * listMaxInit becomes the query's element count and listOffset its previous-count argument.
     * Unlike the single-shipment flows, non-Apollo exceptions are thrown on to the collector
     * instead of ending the flow silently.
     */
    override fun loadShipmentFeed(
        listMaxInit: Int,
        listOffset: Int,
        updatePolicy: CachePolicy
    ): Flow<Resource<MyShipmentData>> {
        return apolloAuth.query(ShipmentListQuery(elementCount = listMaxInit, previousSendungenCount = listOffset))
            .fetchPolicy(updatePolicy.policy)
            .toFlow()
            .map { response ->
                val rawShipments = response.data?.pagedSendungen
                if (rawShipments == null || response.hasErrors()) {
                    Resource.error(message = "")
                } else {
                    // Null entries are dropped and a null list becomes empty, while the total is
                    // passed through unchanged. For example, a page of [A, null, B] with total 7
                    // gives two Shipments and 7.
                    Resource.success(MyShipmentData(rawShipments.sendungen?.mapNotNull { it?.let { Shipment(it) } } ?: emptyList(), rawShipments.totalSendungen))
                }
            }
            .catch { cause ->
                when (cause) {
                    is ApolloException -> emit(Resource.error(message = "Error fetching public shipment", throwable = cause))
                    else -> {
                        // Rethrow anything that is not an Apollo error
                        throw cause
                    }
                }
            }
    }

    /**
     * The cache edit inside apply runs only when the server returned a non-null result. A value of
     * false still counts as non-null and still triggers the local rename.
     */
    override suspend fun renameShipment(
        trackingNumber: String,
        newName: String
    ): Resource<Boolean> =
        try {
            apolloAuth.mutation(RenameShipmentMutation(trackingNumber, newName))
                .execute()
                .data
                ?.renameSendung?.let(Resource.Companion::success)
                ?.apply {
                    // The cached shipment record's bezeichnung field is overwritten with the new
                    // name, so watchers see the rename without a refetch.
                    modifyShipmentInCache(trackingNumber, Pair("bezeichnung", newName))
                }
                ?: Resource.empty()
        } catch (e: ApolloException) {
            Resource.error(message = "rename shipment error")
        }

    /**
     * On a returned result, the cached shipment record is flagged as belonging to the account.
     */
    override suspend fun addShipmentInbound(trackingNumber: String): Resource<Boolean> =
        try {
            apolloAuth.mutation(AddShipmentInboundMutation(trackingNumber))
                .execute()
                .data
                ?.addSendungEmpfang?.let(Resource.Companion::success)
                ?.apply {
                    modifyShipmentInCache(trackingNumber, Pair("isMeineSendung", true))
                }
                ?: Resource.empty()
        } catch (e: ApolloException) {
            Resource.error(message = "Add shipment inbound error")
        }

    override suspend fun addShipmentOutbound(trackingNumber: String): Resource<Boolean> =
        try {
            apolloAuth.mutation(AddShipmentOutboundMutation(trackingNumber))
                .execute()
                .data
                ?.addSendungVersand?.let(Resource.Companion::success)
                ?.apply {
                    modifyShipmentInCache(trackingNumber, Pair("isMeineSendung", true))
                }
                ?: Resource.empty()
        } catch (e: ApolloException) {
            Resource.error(message = "Add shipment outbound error")
        }

    override suspend fun removeReceivedShipment(trackingNumber: String): Resource<Boolean> =
        try {
            apolloAuth.mutation(RemoveShipmentInboundMutation(trackingNumber))
                .execute()
                .data
                ?.removeSendungEmpfang?.let(Resource.Companion::success)
                ?.apply {
                    // The shipment is first dropped from the cached list record and then unflagged
                    // in its own record, and each step publishes its own changed keys.
                    removeShipmentFromListCache(trackingNumber)
                    modifyShipmentInCache(trackingNumber, Pair("isMeineSendung", false))
                }
                ?: Resource.empty()
        } catch (e: ApolloException) {
            Resource.error(message = "remove shipment inbound error")
        }

    override suspend fun removeSentShipment(trackingNumber: String): Resource<Boolean> =
        try {
            apolloAuth.mutation(RemoveShipmentOutboundMutation(trackingNumber))
                .execute()
                .data
                ?.removeSendungVersand?.let(Resource.Companion::success)
                ?.apply {
                    removeShipmentFromListCache(trackingNumber)
                    modifyShipmentInCache(trackingNumber, Pair("isMeineSendung", false))
                }
                ?: Resource.empty()
        } catch (e: ApolloException) {
            Resource.error(message = "remove shipment outbound error")
        }

    /** A shipment is added to the account as one the user receives. */
    override suspend fun addShipmentById(id: String): Resource<Boolean> = addShipmentInbound(id)

    /** Adds the shipment again and reloads its record from the network, so the cache holds the server's state. */
    override suspend fun refreshShipmentById(id: String): Resource<Boolean> =
        addShipmentById(id).also { if (it is Resource.Success) observeShipment(id, CachePolicy.NETWORK_ONLY).first() }

    /**
     * A SupervisorJob keeps one failed background removal from cancelling the scope for later
     * ones. Dispatchers.IO runs the network calls off the caller's thread.
     */
    private val removalScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Removes the shipment from the account (as received or sent one) without waiting for the server. */
    override fun deleteShipment(shipment: Shipment) {
        // A shipment without an id is neither removed locally nor sent to the server.
        val id = shipment.id ?: return
        removeShipment(shipment)
        // The local set is updated synchronously before this launch. The server call's Resource
        // result is not read, so a failed removal leaves the local set already changed.
        removalScope.launch { if (shipment.isInboundShipment) removeReceivedShipment(id) else removeSentShipment(id) }
    }

    /**
     * The argument order is swapped when passed on: fetchShipments(offset = 20, limit = 10)
     * requests 10 elements after 20 previous ones.
     */
    override fun fetchShipments(offset: Int, limit: Int, cachePolicy: CachePolicy): Flow<Resource<MyShipmentData>> =
        loadShipmentFeed(limit, offset, cachePolicy)

    /**
     * Each pair names a field of the cached shipment record and its new value, so callers can
     * change several fields in one pass.
     */
    private suspend fun modifyShipmentInCache(
        trackingNumber: String,
        vararg values: Pair<String, Any?>
    ) {
        val store = apolloAuth.apolloStore
        // A placeholder result built only from the tracking number is normalized, so no network
        // data is needed to derive the record's cache key. Its first key is taken as the key of
        // the shipment record.
        val recordKey = store
            .normalize(
                ShipmentAuthQuery(trackingNumber),
                ShipmentAuthQuery.Data2(einzelsendung = Shipment(trackingNumber).toShipmentAuth()),
                apolloAuth.customScalarAdapters
            )
            .keys
            .first()

        // The key set is written inside the cache call and read afterwards, so it lives in a holder
        // outside it.
        val changedKeys = Ref.ObjectRef<Set<String>>()
        // The writer receives the holder, the record key and the field pairs, and sets the
        // holder's element during the cache access. The publish below depends on that.
        store.accessCache(ShipmentCacheWriter(changedKeys, recordKey, values))

        // Use the changed keys to reload watchers.
        store.publish(changedKeys.element)
    }

    private suspend fun removeShipmentFromListCache(trackingNumber: String) {
        // get the cached myshipments record
        val store = apolloAuth.apolloStore
        // The list query is normalized with fixed arguments and a null page to get the list
        // record. Only its first record is used.
        val listRecordKey = store
            .normalize(
                ShipmentListQuery(elementCount = 100, previousSendungenCount = 0),
                ShipmentListQuery.Data2(pagedSendungen = null),
                apolloAuth.customScalarAdapters
            )
            .values
            .first()

        // The first field name of that record is taken as the key handed to the remover.
        val myShipmentsRecordKey = listRecordKey.fields.keys.first()

        // remove the shipmentId from the cached myshipments record
        val changedKeys = Ref.ObjectRef<Set<String>>()
        // Only the reference to that one shipment is dropped, and the total follows.
        store.accessCache(ShipmentCacheRemover(myShipmentsRecordKey, changedKeys, trackingNumber))

        // Use the changed keys to reload watchers.
        changedKeys.element?.let { keys ->
            store.publish(keys)
        }
    }

    /**
     * Insertion-ordered set of Shipment objects kept in memory only, independent of the Apollo
     * cache. Membership depends on Shipment's equality.
     */
    private val cachedShipments = LinkedHashSet<Shipment>()

    /**
     * The live set itself is returned, not a copy, so callers see later additions and removals.
     */
    override fun getShipments(): Set<Shipment> = cachedShipments

    /**
     * Returns false when the shipment was not in the set.
     */
    override fun removeShipment(shipment: Shipment): Boolean = cachedShipments.remove(shipment)

    /**
     * Returns false when an equal shipment is already present, and the set is left unchanged.
     */
    override fun saveShipment(shipment: Shipment): Boolean = cachedShipments.add(shipment)

    override fun clearShipments() = cachedShipments.clear()

    /**
     * Works only on the authenticated client's normalized store. The in-memory shipment set is
     * left unchanged.
     */
    override fun refreshShipments() {
        // Every cached record is removed first, so no stale entry remains once the store is
        // disposed on the next line.
        apolloAuth.apolloStore.clearAll()
        apolloAuth.apolloStore.dispose()
    }
}
