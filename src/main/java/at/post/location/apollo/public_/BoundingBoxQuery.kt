/*
 * Defines a GraphQL query that fetches branches, optionally narrowed by a filter, and the result
 * types it decodes into. The query's id, document text and name come from constants in the
 * companion object. serializeVariables writes the filter only when it is present, and the response
 * is read back through the adapter into BoundingBoxData. BoundingBoxData holds a branch list, and
 * each branch nests an address with coordinates, standard store hours and store hour exceptions,
 * each with an optional midday closure. Every type overrides equals, hashCode and toString over
 * all of its fields.
 */
package at.post.location.apollo.public_

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import at.post.location.apollo.public_.type.BranchKind
import at.post.location.apollo.public_.type.PublicQuery
import com.apollographql.apollo3.api.Optional
import app.location.adapter2.BranchFilterInputAdapter
import app.geo.BranchFilter
import com.apollographql.apollo3.api.json.JsonWriter
import app.location.adapter.BranchesAdapter
import app.branch.query.BranchesQuery
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * The filter defaults to Optional.Absent, so a query built with no arguments sends no filter
 * variable at all.
 */
class BoundingBoxQuery(
    val filter: Optional<BranchFilter?> = Optional.Absent,
) : Query<BoundingBoxQuery.BoundingBoxData> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // Absent writes nothing, so the variables object has no filter key. Present(null) still
        // enters this branch and writes "filter": null, which is a different request from leaving
        // the key out.
        if (filter is Optional.Present) {
            // The key has to be written before the value, because JsonWriter pairs each name with
            // the value that follows it.
            writer.name("filter")
            // The adapter chain takes the Optional.Present wrapper off, writes a JSON null for a
            // null filter, and otherwise writes the BranchFilter object through
            // BranchFilterInputAdapter.
            BranchFilterInputAdapter.obj().nullable().present()
                .toJson(writer, customScalarAdapters, this.filter)
        }
    }

    /**
     * The parsed response is returned as BoundingBoxData, so the adapter's output has to match the
     * fields selected in OPERATION_DOCUMENT.
     */
    override fun adapter(): Adapter<BoundingBoxData> = BranchesAdapter.obj()

    /**
     * Builds a root field named data of the PublicQuery type and puts the branches selection from
     * BranchesQuery under it.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", PublicQuery.type)
            .selections(BranchesQuery.branchesField).build()

    @Suppress("ktlint:standard:max-line-length")
    companion object {
        /**
         * The query id
         */
        const val OPERATION_ID: String = "8ec1b4fd444b0ad964d4c92e31bc2ed984c4608c9d00758b569475ddaaefa339"

        /**
         * The minified query document
         */
        val OPERATION_DOCUMENT: String
            get() =
                "query BoundingBox(\$filter: BranchFilterType) { branches(filter: \$filter) { branchkey type longname address { coordinates { latitudewgs84 longitudewgs84 } streetname streetnumber postalcode city } serviceIds standardstorehours { closinghour openinghour dayofweek middayclosures { closinghour openinghour } } storehourexceptions { closinghour openinghour middayclosures { closinghour openinghour } exceptiondate } } }"

        /**
         * The query name
         */
        const val OPERATION_NAME: String = "BoundingBox"
    }

    /**
     * Two queries are equal exactly when their filters are equal. Absent and Present(null) are
     * different values, so queries built from them are not equal.
     */
    override fun equals(other: Any?): Boolean = other is BoundingBoxQuery && filter == other.filter

    override fun hashCode(): Int = filter.hashCode()

    override fun toString(): String = "BoundingBoxQuery(filter=$filter)"

    /**
     * Both the list and its items may be null. Equality compares the lists element by element in
     * order.
     */
    class BoundingBoxData(
        val branches: List<Branch2?>?,
    ) : Query.Data {
        override fun equals(other: Any?): Boolean = other is BoundingBoxData && branches == other.branches

        override fun hashCode(): Int = branches.hashCode()

        /**
         * The log label reads Data instead of the class name.
         */
        override fun toString(): String = "Data(branches=$branches)"
    }

    class Branch2(
        val branchkey: String,
        val type: BranchKind?,
        val longname: String,
        val address: Address2?,
        val serviceIds: List<Int?>?,
        val standardstorehours: List<StandardStoreHour?>?,
        val storehourexceptions: List<StoreHourException?>?,
    ) {
        /**
         * The hash is built over the fields in declaration order using the multiplier 31, and a
         * null field adds 0. For example, if every nullable field is null, the result is
         * branchkey.hashCode() times 31 to the sixth power plus 31 to the fourth power times
         * longname.hashCode(), both with Int overflow.
         */
        override fun hashCode(): Int {
            var result = branchkey.hashCode()
            result = 31 * result + (type?.hashCode() ?: 0)
            result = 31 * result + longname.hashCode()
            result = 31 * result + (address?.hashCode() ?: 0)
            result = 31 * result + (serviceIds?.hashCode() ?: 0)
            result = 31 * result + (standardstorehours?.hashCode() ?: 0)
            result = 31 * result + (storehourexceptions?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean =
            other is Branch2 &&
                branchkey == other.branchkey &&
                type == other.type &&
                longname == other.longname &&
                address == other.address &&
                serviceIds == other.serviceIds &&
                standardstorehours == other.standardstorehours &&
                storehourexceptions == other.storehourexceptions

        /**
         * The label printed is Branch, not Branch2, so log searches need to use that name.
         */
        override fun toString(): String =
            "Branch(branchkey=$branchkey, type=$type, longname=$longname, address=$address, serviceIds=$serviceIds, standardstorehours=$standardstorehours, storehourexceptions=$storehourexceptions)"
    }

    class Address2(
        val coordinates: Coordinates?,
        val streetname: String,
        val streetnumber: String,
        val postalcode: String,
        val city: String,
    ) {
        /**
         * A null coordinates value starts the hash at 0, and each of the four strings is then
         * folded in with the multiplier 31.
         */
        override fun hashCode(): Int {
            var result = coordinates?.hashCode() ?: 0
            result = 31 * result + streetname.hashCode()
            result = 31 * result + streetnumber.hashCode()
            result = 31 * result + postalcode.hashCode()
            result = 31 * result + city.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean =
            other is Address2 &&
                coordinates == other.coordinates &&
                streetname == other.streetname &&
                streetnumber == other.streetnumber &&
                postalcode == other.postalcode &&
                city == other.city

        override fun toString(): String =
            "Address(coordinates=$coordinates, streetname=$streetname, streetnumber=$streetnumber, postalcode=$postalcode, city=$city)"
    }

    class Coordinates(
        val latitudewgs84: Double,
        val longitudewgs84: Double,
    ) {
        /**
         * compareTo is used instead of == so that equals agrees with Double.hashCode. Two NaN
         * values count as equal, while 0.0 and -0.0 do not.
         */
        override fun equals(other: Any?): Boolean =
            other is Coordinates &&
                latitudewgs84.compareTo(other.latitudewgs84) == 0 &&
                longitudewgs84.compareTo(other.longitudewgs84) == 0

        /**
         * For example, if the latitude hash is 10 and the longitude hash is 5, the result is 31 *
         * 10 + 5 = 315.
         */
        override fun hashCode(): Int {
            var result = latitudewgs84.hashCode()
            result = 31 * result + longitudewgs84.hashCode()
            return result
        }

        override fun toString(): String = "Coordinates(latitudewgs84=$latitudewgs84, longitudewgs84=$longitudewgs84)"
    }

    /**
     * All the times and the day are kept as raw strings, so comparisons and hashes treat them as
     * text with no parsing.
     */
    class StandardStoreHour(
        val closinghour: String,
        val openinghour: String,
        val dayofweek: String,
        val middayclosures: StandardMiddayClosures?,
    ) {
        /**
         * A missing midday closure contributes 0 to the hash, so it only changes the result when
         * it is present.
         */
        override fun hashCode(): Int {
            var result = closinghour.hashCode()
            result = 31 * result + openinghour.hashCode()
            result = 31 * result + dayofweek.hashCode()
            result = 31 * result + (middayclosures?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "Standardstorehour(closinghour=$closinghour, openinghour=$openinghour, dayofweek=$dayofweek, middayclosures=$middayclosures)"

        override fun equals(other: Any?): Boolean =
            other is StandardStoreHour &&
                closinghour == other.closinghour &&
                openinghour == other.openinghour &&
                dayofweek == other.dayofweek &&
                middayclosures == other.middayclosures
    }

    /**
     * This type is separate from ExceptionMiddayClosures even though the two have the same fields,
     * so values of the two types are never equal to each other.
     */
    class StandardMiddayClosures(
        val closinghour: String,
        val openinghour: String,
    ) {
        /**
         * The log label reads Middayclosures rather than the class name.
         */
        override fun toString(): String = "Middayclosures(closinghour=$closinghour, openinghour=$openinghour)"

        override fun equals(other: Any?): Boolean =
            other is StandardMiddayClosures &&
                closinghour == other.closinghour &&
                openinghour == other.openinghour

        override fun hashCode(): Int {
            var result = closinghour.hashCode()
            result = 31 * result + openinghour.hashCode()
            return result
        }
    }

    /**
     * exceptiondate comes last in the constructor, but it is still included in equals and hashCode
     * along with the other fields.
     */
    class StoreHourException(
        val closinghour: String,
        val openinghour: String,
        val middayclosures: ExceptionMiddayClosures?,
        val exceptiondate: String,
    ) {
        /**
         * The hash folds in closing hour, opening hour, midday closure (0 when it is null) and
         * date, in that order.
         */
        override fun hashCode(): Int {
            var result = closinghour.hashCode()
            result = 31 * result + openinghour.hashCode()
            result = 31 * result + (middayclosures?.hashCode() ?: 0)
            result = 31 * result + exceptiondate.hashCode()
            return result
        }

        override fun toString(): String =
            "Storehourexception(closinghour=$closinghour, openinghour=$openinghour, middayclosures=$middayclosures, exceptiondate=$exceptiondate)"

        override fun equals(other: Any?): Boolean =
            other is StoreHourException &&
                closinghour == other.closinghour &&
                openinghour == other.openinghour &&
                middayclosures == other.middayclosures &&
                exceptiondate == other.exceptiondate
    }

    class ExceptionMiddayClosures(
        val closinghour: String,
        val openinghour: String,
    ) {
        /**
         * The log label is Middayclosures1, which is how this type is told apart from the standard
         * midday closure in logs.
         */
        override fun toString(): String = "Middayclosures1(closinghour=$closinghour, openinghour=$openinghour)"

        override fun equals(other: Any?): Boolean =
            other is ExceptionMiddayClosures &&
                closinghour == other.closinghour &&
                openinghour == other.openinghour

        /**
         * Uses the same two-field hash as StandardMiddayClosures, so instances of the two types
         * with equal fields get the same hash while still not being equal.
         */
        override fun hashCode(): Int {
            var result = closinghour.hashCode()
            result = 31 * result + openinghour.hashCode()
            return result
        }
    }
}
