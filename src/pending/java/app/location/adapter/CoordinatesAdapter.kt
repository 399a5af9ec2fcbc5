package app.location.adapter

import at.post.location.apollo.public_.BoundingBoxQuery

/**
 * Reads and writes Coordinates as two doubles named with the WGS84 suffix.
 */
internal object CoordinatesAdapter : gd.b_2<BoundingBoxQuery.Coordinates> {
    val RESPONSE_NAMES = listOf("latitudewgs84", "longitudewgs84")

    override fun a(reader: kd.d_2, customScalarAdapters: gd.s_2): BoundingBoxQuery.Coordinates {
        var latitudewgs84: Double? = null
        var longitudewgs84: Double? = null
        // Field indices follow RESPONSE_NAMES; any other index ends the object
        while (true) {
            when (reader.W0(RESPONSE_NAMES)) {
                0 -> latitudewgs84 = gd.d_2.c.a(reader, customScalarAdapters)
                1 -> longitudewgs84 = gd.d_2.c.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both latitude and longitude are required; a missing one throws NullPointerException
        // rather than yielding a partial point.
        return BoundingBoxQuery.Coordinates(
            latitudewgs84!!,
            longitudewgs84!!
        )
    }

    /**
     * Writes latitude before longitude, the same order as RESPONSE_NAMES.
     */
    override fun b(writer: kd.e_2, customScalarAdapters: gd.s_2, value: BoundingBoxQuery.Coordinates) {
        writer.k1("latitudewgs84")
        gd.d_2.c.b(writer, customScalarAdapters, value.latitudewgs84)
        writer.k1("longitudewgs84")
        gd.d_2.c.b(writer, customScalarAdapters, value.longitudewgs84)
    }
}
