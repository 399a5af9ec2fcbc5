package app.geo

import at.post.location.apollo.public_.type.BranchKind
import com.apollographql.apollo3.api.Optional

/**
 * GraphQL input that filters the branch query; each Absent criterion is not applied by the server.
 */
data class BranchFilter(
    val boundingBox: Optional<BoundingBox?> = Optional.Absent,
    val branchType: Optional<List<BranchKind?>?> = Optional.Absent,
    val serviceIds: Optional<List<Int?>?> = Optional.Absent,
    val maxCount: Optional<Int?> = Optional.Absent,
    val branchKeys: Optional<List<String?>?> = Optional.Absent,
)
