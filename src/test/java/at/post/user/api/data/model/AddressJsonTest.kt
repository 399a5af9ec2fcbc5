/*
 * Reads an address from JSON with a plain Moshi adapter, checks the read fields and the formatted
 * line, then writes the address and reads it back.
 */
package at.post.user.api.data.model

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddressJsonTest {
    private val adapter = Moshi.Builder().build().adapter(Address::class.java)

    @Test
    fun readsAddressThroughItsGeneratedAdapterAndFormatsIt() {
        // The extra "unknown" key does not make the read fail, and a key absent from the JSON,
        // such as isConfirmed, comes out null.
        val address = adapter.fromJson(
            """{"street":"Ring","houseNumber":"5","doorNumber":"3","postalCode":"1010","city":"Wien","addressSsoId":7,"unknown":1}"""
        )!!
        assertEquals(7, address.addressSsoId)
        assertNull(address.isConfirmed)
        // The door number joins the house number with a slash: Ring 5/3.
        assertEquals("Ring 5/3, 1010 Wien", address.fullAddress)
        assertEquals(address, adapter.fromJson(adapter.toJson(address)))
    }
}
