package app.location.adapter

import at.post.location.apollo.public_.BoundingBoxQuery

/**
 * Builds StandardMiddayClosures; the field logic is the same as OpeningHourAdapter but the result
 * type differs, so the two are not interchangeable.
 */
internal object StandardHourAdapter : gd.b_2<BoundingBoxQuery.StandardMiddayClosures> {
    val RESPONSE_NAMES = listOf("closinghour", "openinghour")

    override fun a(reader: kd.d_2, customScalarAdapters: gd.s_2): BoundingBoxQuery.StandardMiddayClosures {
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
        // Both hours are required and kept as raw strings; if either is missing, !! throws
        // NullPointerException.
        return BoundingBoxQuery.StandardMiddayClosures(
            closinghour!!,
            openinghour!!
        )
    }

    /**
     * Field order follows RESPONSE_NAMES, with closing before opening.
     */
    override fun b(writer: kd.e_2, customScalarAdapters: gd.s_2, value: BoundingBoxQuery.StandardMiddayClosures) {
        writer.k1("closinghour")
        gd.d_2.a.b(writer, customScalarAdapters, value.closinghour)
        writer.k1("openinghour")
        gd.d_2.a.b(writer, customScalarAdapters, value.openinghour)
    }
}
