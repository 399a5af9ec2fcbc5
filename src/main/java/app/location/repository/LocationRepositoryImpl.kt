/*
 * Turns branch lookups into flows of Resource-wrapped sets of MapLocation, and separately loads
 * service filters through a REST-style API. Both branch query methods build a BranchFilter, wrap
 * it in a BoundingBoxQuery and pass it to mapBoundingBoxQuery. That method runs the query through
 * Apollo with the given fetch policy and maps every emitted response into domain models. Null
 * response data becomes Resource.empty(), and an exception thrown while mapping becomes
 * Resource.error with that exception's cause. getServiceFilters passes Locale.GERMAN to the
 * languages provider and maps the ApiResult to a Resource.
 */
package app.location.repository

import app.cache.policy.CachePolicy
import app.geo.BoundingBox
import app.geo.BranchFilter
import app.network.ApiResult
import at.post.core.util.Resource
import at.post.location.api.model.ServiceFilter
import at.post.location.apollo.public_.BoundingBoxQuery
import at.post.location.apollo.public_.type.BranchKind
import at.post.location.map.model.Address
import at.post.location.map.model.MapLocation
import at.post.location.map.model.StoreHour
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional.Companion.presentIfNotNull
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import at.post.location.map.model.Position as Coordinates
import at.post.location.map.model.OpeningHours
import at.post.location.map.model.StoreType
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter
import service.api.ServiceFilterApi
import languages.LanguagesProvider
import errors.ErrorMapper
import java.util.Locale

/**
 * Every dependency is a constructor val and there is no mutable state, so each call builds its own
 * request from its arguments.
 */
class LocationRepositoryImpl(
    private val apolloClient: ApolloClient,
    private val locationApi: ServiceFilterApi,
    private val languagesProvider: LanguagesProvider,
) : BranchRepository {

    override suspend fun getServiceFilters(): Resource<List<ServiceFilter>> {
        // Only the language code of the returned locale, such as "de", is sent; any country part
        // is dropped.
        val currentLanguage = languagesProvider.getPreferredLocale(Locale.GERMAN)
        val response = locationApi.getServiceFilters(currentLanguage.language)
        // The Success body is cast unchecked to a nullable list. ApiError is the only case whose
        // code goes through ErrorMapper; any other result gives a generic error with no mapped
        // code.
        return when (response) {
            is ApiResult.Success<*> -> Resource.success(response.getBody() as List<ServiceFilter>?)
            is ApiResult.ApiError -> Resource.error("location api error", ErrorMapper.map(response.code))
            else -> Resource.error("GET request failed, api error")
        }
    }

    /**
     * Each upstream response is mapped on its own, so a policy that answers from cache and then
     * from network yields several Resources. A parse error anywhere in the mapping reaches the
     * catch at the end, which emits one error and completes the flow.
     */
    fun mapBoundingBoxQuery(query: BoundingBoxQuery, updatePolicy: CachePolicy): Flow<Resource<Set<MapLocation>>> {
        val apolloResponse = apolloClient.query(query).fetchPolicy(updatePolicy.policy).toFlow()
        return apolloResponse.map {
            // A null data or a null branches list gives Resource.empty(), not an error.
            it.data?.branches?.let {
                // Null branch entries are skipped rather than turned into placeholder locations.
                val locations = it.mapNotNull {
                    it?.let {
                        // Coordinates exist only when an address exists, and latitude or longitude
                        // inside them can still be null.
                        val coordinates =
                            it.address?.let { Coordinates(it.coordinates?.latitudewgs84, it.coordinates?.longitudewgs84) }
                        val address = it.address?.let { Address(it) }
                        // The server type name must equal a StoreType constant name exactly; a
                        // missing or unmatched name falls back to StoreType.UNKNOWN.
                        val branchType =
                            it.type?.name?.let { typeKey -> StoreType.values().find { it.name == typeKey } }
                                ?: StoreType.UNKNOWN
                        // Stays null when the server sends no list; otherwise null ids are
                        // dropped.
                        val serviceIds = it.serviceIds?.filterNotNull()
                        // Times are parsed as ISO times, so "08:00" and "08:00:30" both work. The
                        // day must be a full weekday name in StoreHour.LOCALE_DAY_OF_WEEK because
                        // of the "EEEE" pattern. Null entries are skipped and a missing list gives
                        // an empty list.
                        val standardStoreHours: List<StoreHour> = it.standardstorehours?.mapNotNull createHour@{
                            it ?: return@createHour null
                            return@createHour StoreHour(
                                closingHour = LocalTime.parse(it.closinghour, DateTimeFormatter.ISO_TIME),
                                openingHour = LocalTime.parse(it.openinghour, DateTimeFormatter.ISO_TIME),
                                dayOfWeek = DayOfWeek.from(
                                    DateTimeFormatter.ofPattern("EEEE", StoreHour.LOCALE_DAY_OF_WEEK).parse(it.dayofweek)
                                ),
                                middayClosures = it.middayclosures?.let { OpeningHours(
                                    LocalTime.parse(it.closinghour, DateTimeFormatter.ISO_TIME),
                                    LocalTime.parse(it.openinghour, DateTimeFormatter.ISO_TIME),
                                ) }
                            )
                        } ?: emptyList()
                        // Same time parsing as the standard hours. exceptionDate needs both a date
                        // and a time part, since a date-only string fails ISO_LOCAL_DATE_TIME and
                        // ends the flow through the catch.
                        val openingHourExceptions: List<StoreHour> = it.storehourexceptions?.mapNotNull createHour@{
                            it ?: return@createHour null
                            return@createHour StoreHour(
                                closingHour = LocalTime.parse(it.closinghour, DateTimeFormatter.ISO_TIME),
                                openingHour = LocalTime.parse(it.openinghour, DateTimeFormatter.ISO_TIME),
                                exceptionDate = LocalDateTime.parse(it.exceptiondate, DateTimeFormatter.ISO_LOCAL_DATE_TIME),
                                middayClosures = it.middayclosures?.let { OpeningHours(
                                    LocalTime.parse(it.closinghour, DateTimeFormatter.ISO_TIME),
                                    LocalTime.parse(it.openinghour, DateTimeFormatter.ISO_TIME),
                                ) }
                            )
                        } ?: emptyList()

                        // The arguments are positional, so their order must stay in step with the
                        // MapLocation constructor.
                        MapLocation(
                            it.branchkey,
                            it.longname,
                            coordinates,
                            address,
                            branchType,
                            serviceIds,
                            standardStoreHours,
                            openingHourExceptions
                        )
                    }
                }.toSet()

                // The set collapses locations that are equal as MapLocation values.
                Resource.success(locations)
            } ?: Resource.empty()
        }.catch { emit(Resource.error(it.cause)) }
    }

    /**
     * With the given parameters, queries the API for matching branches with a [BoundingBox] filter.
     *
     * @param serviceIds optional array of service IDs
     * @param coordinatesNw [Coordinates] for the north-west end of the [BoundingBox]
     * @param coordinatesSo [Coordinates] for the south-east end of the [BoundingBox]
     * @param branchKeys optional array of showBranchKeys
     * @param branchTypes optional array of types
     * @param maxCount optional maximum number of results
     *
     * @return Set<MapLocation> with the matching locations
     */
    override fun queryLocations(
        serviceIds: List<Int>?,
        coordinatesNw: Coordinates?,
        coordinatesSo: Coordinates?,
        branchKeys: List<String>?,
        branchTypes: List<StoreType>?,
        maxCount: Int?
    ): Flow<Resource<Set<MapLocation>>> {
        // The policy is fixed here, unlike queryByBranches, which takes it from the caller.
        val cachePolicy = CachePolicy.CACHE_AND_NETWORK
        // A box is built only when both corners are given; a single corner means no area filter at
        // all.
        val boundingBox = if (coordinatesNw != null && coordinatesSo != null) {
            BoundingBox(
                coordinatesNw = presentIfNotNull(coordinatesNw.toCoordinatesInputType()),
                coordinatesSo = presentIfNotNull(coordinatesSo.toCoordinatesInputType())
            )
        } else {
            null
        }
        // Each StoreType is mapped to a BranchKind by its name through safeValueOf.
        val branchTypeKind = branchTypes?.map { BranchKind.safeValueOf(it.name) }?.toList()

        // presentIfNotNull turns each null into Optional.Absent, so that field is left out of the
        // query variables instead of being sent as null.
        val queryFilter = BranchFilter(
            boundingBox = presentIfNotNull(boundingBox),
            branchType = presentIfNotNull(branchTypeKind),
            serviceIds = presentIfNotNull(serviceIds),
            maxCount = presentIfNotNull(maxCount),
            branchKeys = presentIfNotNull(branchKeys)
        )
        val query = BoundingBoxQuery(presentIfNotNull(queryFilter))
        return mapBoundingBoxQuery(query, cachePolicy)
    }

    /**
     * With the given parameters, queries the API for matching branches via filter for showBranchKeys.
     *
     * @param branches array of strings with branch keys to filter
     * @param branchTypes optional array of types
     * @param maxCount optional maximum number of results
     *
     * @return Set<MapLocation> with the matching locations
     */
    override fun queryByBranches(
        branches: List<String>,
        branchTypes: List<StoreType>?,
        maxCount: Int?,
        updatePolicy: CachePolicy
    ): Flow<Resource<Set<MapLocation>>> {
        // Uses the same name-based mapping from StoreType to BranchKind as queryLocations.
        val branchTypeKind = branchTypes?.map { BranchKind.safeValueOf(it.name) }?.toList()

        // There is no area or service filter here. branchKeys is always present because the list
        // is non-null, so an empty list is sent as an empty filter rather than omitted.
        val queryFilter = BranchFilter(
            branchType = presentIfNotNull(branchTypeKind),
            maxCount = presentIfNotNull(maxCount),
            branchKeys = presentIfNotNull(branches)
        )
        // The same query type and mapping are reused; only the filter contents and the caller's
        // policy differ.
        return mapBoundingBoxQuery(BoundingBoxQuery(presentIfNotNull(queryFilter)), updatePolicy)
    }
}
