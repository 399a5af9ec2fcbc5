package app.location.adapter

import at.post.location.apollo.public_.BoundingBoxQuery

/**
 * Top-level reader for the bounding-box result; it holds only the branch list.
 */
internal object BranchesAdapter : gd.b_2<BoundingBoxQuery.BoundingBoxData> {
    val RESPONSE_NAMES = listOf("branches")

    override fun a(reader: kd.d_2, customScalarAdapters: gd.s_2): BoundingBoxQuery.BoundingBoxData {
        var branches: List<BoundingBoxQuery.Branch2?>? = null
        // Field indices follow RESPONSE_NAMES; any other index ends the object
        while (true) {
            when (reader.W0(RESPONSE_NAMES)) {
                0 -> branches = gd.d_2.b(gd.d_2.a(gd.d_2.b(gd.d_2.c(BranchAdapter)))).a(reader, customScalarAdapters)
                else -> break
            }
        }
        // branches may be null or empty, and its entries may be null; a null entry is kept rather
        // than filtered out.
        return BoundingBoxQuery.BoundingBoxData(
            branches
        )
    }

    override fun b(writer: kd.e_2, customScalarAdapters: gd.s_2, value: BoundingBoxQuery.BoundingBoxData) {
        writer.k1("branches")
        gd.d_2.b(gd.d_2.a(gd.d_2.b(gd.d_2.c(BranchAdapter)))).b(writer, customScalarAdapters, value.branches)
    }
}
