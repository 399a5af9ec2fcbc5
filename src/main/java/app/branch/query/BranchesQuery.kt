/*
 * Declares the response shape of a GraphQL branches query as Apollo compiled selections. Each list
 * describes one object level, and parents attach child lists through selections(), so the tree is
 * built bottom-up: coordinates go into address, midday closures into store hours, and all of these
 * into a branch. branchesField is the root, and its single field takes a filter variable.
 * Nullability follows the types: notNull() marks required scalars, while object fields and lists
 * stay nullable.
 */
package app.branch.query

import at.post.location.apollo.public_.type.AddressType
import at.post.location.apollo.public_.type.BranchKind
import at.post.location.apollo.public_.type.BranchType
import at.post.location.apollo.public_.type.CoordinatesType
import at.post.location.apollo.public_.type.GraphQLFloat
import at.post.location.apollo.public_.type.GraphQLInt
import at.post.location.apollo.public_.type.GraphQLString
import at.post.location.apollo.public_.type.MiddayclosuresType
import at.post.location.apollo.public_.type.StandardstorehourType
import at.post.location.apollo.public_.type.StoreHourExceptionType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Properties initialize top to bottom, so each list must be declared after every list it passes to
 * selections(); a forward reference would read null during initialization.
 */
object BranchesQuery {

    /**
     * Leaf selection for a coordinates object; both WGS84 values are non-null floats, so a
     * coordinates object that is present must carry both.
     */
    val wgs84Fields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "latitudewgs84",
            type = GraphQLFloat.type.notNull(),
        ).build(),

        CompiledField.Builder(
            name = "longitudewgs84",
            type = GraphQLFloat.type.notNull(),
        ).build(),
    )

    /**
     * Address level; coordinates itself is nullable, so an address may lack a position while its
     * four string parts are required.
     */
    val addressFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "coordinates",
            type = CoordinatesType.type,
        ).selections(wgs84Fields)
            .build(),

        CompiledField.Builder(
            name = "streetname",
            type = GraphQLString.type.notNull(),
        ).build(),

        CompiledField.Builder(
            name = "streetnumber",
            type = GraphQLString.type.notNull(),
        ).build(),

        CompiledField.Builder(
            name = "postalcode",
            type = GraphQLString.type.notNull(),
        ).build(),

        CompiledField.Builder(
            name = "city",
            type = GraphQLString.type.notNull(),
        ).build(),
    )

    /**
     * Midday closure window nested inside standard store hours; it has the same two fields as
     * middayClosureFields, which store hour exceptions use instead.
     */
    val openingHourFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "closinghour",
            type = GraphQLString.type.notNull(),
        ).build(),

        CompiledField.Builder(
            name = "openinghour",
            type = GraphQLString.type.notNull(),
        ).build(),
    )

    /**
     * One weekday's regular hours: dayofweek with opening and closing strings, plus an optional
     * nested midday closure.
     */
    val standardStoreHourFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "closinghour",
            type = GraphQLString.type.notNull(),
        ).build(),

        CompiledField.Builder(
            name = "openinghour",
            type = GraphQLString.type.notNull(),
        ).build(),

        CompiledField.Builder(
            name = "dayofweek",
            type = GraphQLString.type.notNull(),
        ).build(),

        CompiledField.Builder(
            name = "middayclosures",
            type = MiddayclosuresType.type,
        ).selections(openingHourFields)
            .build(),
    )

    val middayClosureFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "closinghour",
            type = GraphQLString.type.notNull(),
        ).build(),

        CompiledField.Builder(
            name = "openinghour",
            type = GraphQLString.type.notNull(),
        ).build(),
    )

    /**
     * One dated override of the regular hours, shaped like a standard store hour but keyed by
     * exceptiondate instead of dayofweek.
     */
    val storeHourExceptionFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "closinghour",
            type = GraphQLString.type.notNull(),
        ).build(),

        CompiledField.Builder(
            name = "openinghour",
            type = GraphQLString.type.notNull(),
        ).build(),

        CompiledField.Builder(
            name = "middayclosures",
            type = MiddayclosuresType.type,
        ).selections(middayClosureFields)
            .build(),

        CompiledField.Builder(
            name = "exceptiondate",
            type = GraphQLString.type.notNull(),
        ).build(),
    )

    /**
     * Fields of one branch; type, address and the three lists may be null, and the elements of
     * serviceIds and both hour lists are nullable too, since list() wraps the nullable element
     * type.
     */
    val branchFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "branchkey",
            type = GraphQLString.type.notNull(),
        ).build(),

        CompiledField.Builder(
            name = "type",
            type = BranchKind.type,
        ).build(),

        CompiledField.Builder(
            name = "longname",
            type = GraphQLString.type.notNull(),
        ).build(),

        CompiledField.Builder(
            name = "address",
            type = AddressType.type,
        ).selections(addressFields)
            .build(),

        CompiledField.Builder(
            name = "serviceIds",
            type = GraphQLInt.type.list(),
        ).build(),

        CompiledField.Builder(
            name = "standardstorehours",
            type = StandardstorehourType.type.list(),
        ).selections(standardStoreHourFields)
            .build(),

        CompiledField.Builder(
            name = "storehourexceptions",
            type = StoreHourExceptionType.type.list(),
        ).selections(storeHourExceptionFields)
            .build(),
    )

    /**
     * Root selection: the filter argument is bound to the operation variable named filter, so the
     * executed query must declare and supply that variable.
     */
    val branchesField: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "branches",
            type = BranchType.type.list(),
        ).arguments(
            listOf(
                CompiledArgument.Builder("filter", CompiledVariable("filter")).build(),
            ),
        ).selections(branchFields)
            .build(),
    )
}
