/*
 * Converts one Branch2 entry of a BoundingBoxQuery result between JSON and the model, delegating
 * nested values: the type to BranchKindAdapter, the address to AddressAdapter, each standard hour
 * to DayHourAdapter and each exception to StoreHourExceptionAdapter. Only branchkey and longname
 * are required; every other field may be absent or null and is passed on as null. BranchesAdapter
 * calls this adapter, wrapped with obj(), once per list entry.
 */
package app.location.adapter

import at.post.location.apollo.public_.BoundingBoxQuery
import at.post.location.apollo.public_.type.BranchKind
import app.location.adapter2.BranchKindAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list

internal object BranchAdapter : Adapter<BoundingBoxQuery.Branch2> {
    val RESPONSE_NAMES = listOf("branchkey", "type", "longname", "address", "serviceIds", "standardstorehours", "storehourexceptions")

    /**
     * Fields are read in whatever order the JSON gives them, matched by name against
     * RESPONSE_NAMES; a repeated name keeps its last value, and a missing branchkey or longname
     * makes the !! in the constructor call throw a NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BoundingBoxQuery.Branch2 {
        var branchkey: String? = null
        var type: BranchKind? = null
        var longname: String? = null
        var address: BoundingBoxQuery.Address2? = null
        var serviceIds: List<Int?>? = null
        var standardstorehours: List<BoundingBoxQuery.StandardStoreHour?>? = null
        var storehourexceptions: List<BoundingBoxQuery.StoreHourException?>? = null
        // Field indices follow RESPONSE_NAMES; any other index ends the object
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> branchkey = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> type = BranchKindAdapter.nullable().fromJson(reader, customScalarAdapters)
                2 -> longname = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> address = AddressAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // serviceIds is a nullable list of nullable ints, like the hour lists, whose
                // entries may be null.
                4 -> serviceIds = NullableIntAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                // The chain reads inside out: each entry is an object that may be null, and the
                // list itself may be null, so a JSON value of [null, {...}] yields a two-element
                // list whose first entry is null.
                5 -> standardstorehours = DayHourAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                6 -> storehourexceptions = StoreHourExceptionAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return BoundingBoxQuery.Branch2(
            branchkey!!,
            type,
            longname!!,
            address,
            serviceIds,
            standardstorehours,
            storehourexceptions
        )
    }

    /**
     * All seven names are written in RESPONSE_NAMES order even when their values are null; the
     * nullable wrappers emit JSON null for those values, so a written branch always carries every
     * key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BoundingBoxQuery.Branch2) {
        writer.name("branchkey")
        StringAdapter.toJson(writer, customScalarAdapters, value.branchkey)
        writer.name("type")
        BranchKindAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
        writer.name("longname")
        StringAdapter.toJson(writer, customScalarAdapters, value.longname)
        writer.name("address")
        AddressAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.address)
        writer.name("serviceIds")
        NullableIntAdapter.list().nullable().toJson(writer, customScalarAdapters, value.serviceIds)
        writer.name("standardstorehours")
        DayHourAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.standardstorehours)
        writer.name("storehourexceptions")
        StoreHourExceptionAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.storehourexceptions)
    }
}
