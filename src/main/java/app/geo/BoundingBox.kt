package app.geo

import com.apollographql.apollo3.api.Optional

/**
 * GraphQL input of the branch search: the north-west and south-east corners of the searched area.
 * A corner that is Absent is left out of the request.
 */
data class BoundingBox(
    val coordinatesNw: Optional<Coordinates?> = Optional.Absent,
    val coordinatesSo: Optional<Coordinates?> = Optional.Absent,
)
