/*
 * Reads and writes lists of ServiceFilter through a Moshi list adapter, checking the defaults that
 * fill missing fields and the rejection of an explicit null service id.
 */
package at.post.location.api.model

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ServiceFilterJsonTest {
    private val adapter = Moshi.Builder().build()
        .adapter<List<ServiceFilter>>(Types.newParameterizedType(List::class.java, ServiceFilter::class.java))

    @Test
    fun readsTheServiceFilterListWithDefaultsForMissingFields() {
        // The unknown "extra" field is skipped. A missing category reads as null, a missing
        // serviceid as 0, a missing description as "" and a missing isOftenUsed as false, while an
        // explicit null category stays null.
        val filters = adapter.fromJson(
            """[{"category":"Post","serviceid":4,"description":"Parcels","isOftenUsed":true,"extra":1},
               {"serviceid":9},
               {"category":null,"description":"Stamps"}]"""
        )
        assertEquals(
            listOf(
                ServiceFilter("Post", 4, "Parcels", true),
                ServiceFilter(null, 9, "", false),
                ServiceFilter(null, 0, "Stamps", false)
            ),
            filters
        )
        // Writing the list out and reading it back gives an equal list.
        assertEquals(filters, adapter.fromJson(adapter.toJson(filters)))
    }

    @Test
    fun rejectsANullServiceId() {
        // Unlike a missing serviceid, which becomes 0, a null one throws.
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""[{"serviceid":null}]""") }
    }
}
