package app.location.adapter

import at.post.location.apollo.public_.BoundingBoxQuery
import at.post.location.apollo.public_.type.BranchKind
import app.location.adapter2.BranchKindAdapter

/**
 * Reads and writes Branch2; only branchkey and longname are required, and every other field may be
 * absent or null.
 */
internal object BranchAdapter : gd.b_2<BoundingBoxQuery.Branch2> {
    /**
     * Indices 0 to 6 in the when below map to these names by position, so inserting a name shifts
     * every later branch.
     */
    val RESPONSE_NAMES = listOf("branchkey", "type", "longname", "address", "serviceIds", "standardstorehours", "storehourexceptions")

    override fun a(reader: kd.d_2, customScalarAdapters: gd.s_2): BoundingBoxQuery.Branch2 {
        var branchkey: String? = null
        var type: BranchKind? = null
        var longname: String? = null
        var address: BoundingBoxQuery.Address2? = null
        var serviceIds: List<String>? = null
        var standardstorehours: List<BoundingBoxQuery.StandardStoreHour?>? = null
        var storehourexceptions: List<BoundingBoxQuery.StoreHourException?>? = null
        // Field indices follow RESPONSE_NAMES; any other index ends the object
        while (true) {
            when (reader.W0(RESPONSE_NAMES)) {
                0 -> branchkey = gd.d_2.a.a(reader, customScalarAdapters)
                1 -> type = gd.d_2.b(BranchKindAdapter).a(reader, customScalarAdapters)
                2 -> longname = gd.d_2.a.a(reader, customScalarAdapters)
                3 -> address = gd.d_2.b(gd.d_2.c(AddressAdapter)).a(reader, customScalarAdapters)
                // serviceIds is a nullable list of non-null strings, unlike the hour lists, whose
                // entries may be null.
                4 -> serviceIds = gd.d_2.b(gd.d_2.a(gd.d_2.k)).a(reader, customScalarAdapters)
                // The list itself may be null and so may each entry; DayHourAdapter still requires
                // its own required fields inside each non-null entry.
                5 -> standardstorehours = gd.d_2.b(gd.d_2.a(gd.d_2.b(gd.d_2.c(DayHourAdapter)))).a(reader, customScalarAdapters)
                6 -> storehourexceptions = gd.d_2.b(gd.d_2.a(gd.d_2.b(gd.d_2.c(StoreHourExceptionAdapter)))).a(reader, customScalarAdapters)
                else -> break
            }
        }
        // branchkey or longname missing throws NullPointerException at !!, so a single bad branch
        // fails the whole read.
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
     * Field order on write matches RESPONSE_NAMES; null optional fields are written as null, not
     * skipped.
     */
    override fun b(writer: kd.e_2, customScalarAdapters: gd.s_2, value: BoundingBoxQuery.Branch2) {
        writer.k1("branchkey")
        gd.d_2.a.b(writer, customScalarAdapters, value.branchkey)
        writer.k1("type")
        gd.d_2.b(BranchKindAdapter).b(writer, customScalarAdapters, value.type)
        writer.k1("longname")
        gd.d_2.a.b(writer, customScalarAdapters, value.longname)
        writer.k1("address")
        gd.d_2.b(gd.d_2.c(AddressAdapter)).b(writer, customScalarAdapters, value.address)
        writer.k1("serviceIds")
        gd.d_2.b(gd.d_2.a(gd.d_2.k)).b(writer, customScalarAdapters, value.serviceIds)
        writer.k1("standardstorehours")
        gd.d_2.b(gd.d_2.a(gd.d_2.b(gd.d_2.c(DayHourAdapter)))).b(writer, customScalarAdapters, value.standardstorehours)
        writer.k1("storehourexceptions")
        gd.d_2.b(gd.d_2.a(gd.d_2.b(gd.d_2.c(StoreHourExceptionAdapter)))).b(writer, customScalarAdapters, value.storehourexceptions)
    }
}
