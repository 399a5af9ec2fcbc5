package app.location.adapter

import at.post.location.apollo.public_.BoundingBoxQuery

/**
 * Builds StandardStoreHour, which is one day's hours plus an optional midday closure.
 */
internal object DayHourAdapter : gd.b_2<BoundingBoxQuery.StandardStoreHour> {
    /**
     * Index 3 is the nested middayclosures object; indices 0 to 2 are plain strings.
     */
    val RESPONSE_NAMES = listOf("closinghour", "openinghour", "dayofweek", "middayclosures")

    override fun a(reader: kd.d_2, customScalarAdapters: gd.s_2): BoundingBoxQuery.StandardStoreHour {
        var closinghour: String? = null
        var openinghour: String? = null
        var dayofweek: String? = null
        var middayclosures: BoundingBoxQuery.StandardMiddayClosures? = null
        // Field indices follow RESPONSE_NAMES; any other index ends the object
        while (true) {
            when (reader.W0(RESPONSE_NAMES)) {
                0 -> closinghour = gd.d_2.a.a(reader, customScalarAdapters)
                1 -> openinghour = gd.d_2.a.a(reader, customScalarAdapters)
                2 -> dayofweek = gd.d_2.a.a(reader, customScalarAdapters)
                // This nests StandardHourAdapter, not OpeningHourAdapter, because the field type
                // is StandardMiddayClosures.
                3 -> middayclosures = gd.d_2.b(gd.d_2.c(StandardHourAdapter)).a(reader, customScalarAdapters)
                else -> break
            }
        }
        // closinghour, openinghour and dayofweek are required; middayclosures may be absent, and
        // that is the only nullable field here.
        return BoundingBoxQuery.StandardStoreHour(
            closinghour!!,
            openinghour!!,
            dayofweek!!,
            middayclosures
        )
    }

    /**
     * A null middayclosures is written explicitly as null under its key.
     */
    override fun b(writer: kd.e_2, customScalarAdapters: gd.s_2, value: BoundingBoxQuery.StandardStoreHour) {
        writer.k1("closinghour")
        gd.d_2.a.b(writer, customScalarAdapters, value.closinghour)
        writer.k1("openinghour")
        gd.d_2.a.b(writer, customScalarAdapters, value.openinghour)
        writer.k1("dayofweek")
        gd.d_2.a.b(writer, customScalarAdapters, value.dayofweek)
        writer.k1("middayclosures")
        gd.d_2.b(gd.d_2.c(StandardHourAdapter)).b(writer, customScalarAdapters, value.middayclosures)
    }
}
