package app.location.adapter

import at.post.location.apollo.public_.BoundingBoxQuery

/**
 * Reads and writes Address2 field by field; the reader accepts fields in any order, while the
 * writer emits them in RESPONSE_NAMES order.
 */
internal object AddressAdapter : gd.b_2<BoundingBoxQuery.Address2> {
    /**
     * The position of each name is the index returned by W0, so reordering this list requires
     * renumbering the when branches.
     */
    val RESPONSE_NAMES = listOf("coordinates", "streetname", "streetnumber", "postalcode", "city")

    override fun a(reader: kd.d_2, customScalarAdapters: gd.s_2): BoundingBoxQuery.Address2 {
        var _coordinates: BoundingBoxQuery.Coordinates? = null
        var streetname: String? = null
        var streetnumber: String? = null
        var postalcode: String? = null
        var city: String? = null
        // Field indices follow RESPONSE_NAMES; any other index ends the object
        while (true) {
            when (reader.W0(RESPONSE_NAMES)) {
                0 -> _coordinates = gd.d_2.b(gd.d_2.c(CoordinatesAdapter)).a(reader, customScalarAdapters)
                1 -> streetname = gd.d_2.a.a(reader, customScalarAdapters)
                2 -> streetnumber = gd.d_2.a.a(reader, customScalarAdapters)
                3 -> postalcode = gd.d_2.a.a(reader, customScalarAdapters)
                4 -> city = gd.d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // streetname, streetnumber, postalcode and city are required: if any is missing from the
        // input, !! throws NullPointerException. Coordinates may stay null.
        return BoundingBoxQuery.Address2(
            _coordinates,
            streetname!!,
            streetnumber!!,
            postalcode!!,
            city!!
        )
    }

    /**
     * Writes every field, including a null coordinates value, using the same adapters as the
     * reader.
     */
    override fun b(writer: kd.e_2, customScalarAdapters: gd.s_2, value: BoundingBoxQuery.Address2) {
        writer.k1("coordinates")
        gd.d_2.b(gd.d_2.c(CoordinatesAdapter)).b(writer, customScalarAdapters, value.coordinates)
        writer.k1("streetname")
        gd.d_2.a.b(writer, customScalarAdapters, value.streetname)
        writer.k1("streetnumber")
        gd.d_2.a.b(writer, customScalarAdapters, value.streetnumber)
        writer.k1("postalcode")
        gd.d_2.a.b(writer, customScalarAdapters, value.postalcode)
        writer.k1("city")
        gd.d_2.a.b(writer, customScalarAdapters, value.city)
    }
}
