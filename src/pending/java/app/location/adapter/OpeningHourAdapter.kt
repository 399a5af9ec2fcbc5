package app.location.adapter

import at.post.location.apollo.public_.BoundingBoxQuery

/**
 * Despite the name, this adapter builds ExceptionMiddayClosures.
 */
internal object OpeningHourAdapter : gd.b_2<BoundingBoxQuery.ExceptionMiddayClosures> {
    val RESPONSE_NAMES = listOf("closinghour", "openinghour")

    override fun a(reader: kd.d_2, customScalarAdapters: gd.s_2): BoundingBoxQuery.ExceptionMiddayClosures {
        var closinghour: String? = null
        var openinghour: String? = null
        // Field indices follow RESPONSE_NAMES; any other index ends the object
        while (true) {
            when (reader.W0(RESPONSE_NAMES)) {
                0 -> closinghour = gd.d_2.a.a(reader, customScalarAdapters)
                1 -> openinghour = gd.d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both hours are required strings, passed through without parsing; a missing one throws
        // NullPointerException.
        return BoundingBoxQuery.ExceptionMiddayClosures(
            closinghour!!,
            openinghour!!
        )
    }

    /**
     * Writes closinghour before openinghour, matching RESPONSE_NAMES rather than chronological
     * order.
     */
    override fun b(writer: kd.e_2, customScalarAdapters: gd.s_2, value: BoundingBoxQuery.ExceptionMiddayClosures) {
        writer.k1("closinghour")
        gd.d_2.a.b(writer, customScalarAdapters, value.closinghour)
        writer.k1("openinghour")
        gd.d_2.a.b(writer, customScalarAdapters, value.openinghour)
    }
}
