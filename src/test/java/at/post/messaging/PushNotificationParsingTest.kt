/*
 * Reads and writes PushNotification through PushNotificationJsonAdapter, built on a Moshi that
 * knows LocalDateTime, and checks the order that PushNotificationDateComparator gives.
 */
package at.post.messaging

import app.api2.PushNotificationDateComparator
import at.post.messaging.api.model.PushNotification
import at.post.messaging.api.model.PushNotificationJsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.threeten.bp.LocalDateTime

class PushNotificationParsingTest {
    /**
     * Moshi has no built-in LocalDateTime adapter, so this one reads and writes ISO-8601 local
     * date-time text.
     */
    private object DateAdapter {
        @FromJson fun fromJson(value: String): LocalDateTime = LocalDateTime.parse(value)
        @ToJson fun toJson(value: LocalDateTime): String = value.toString()
    }

    private val adapter = PushNotificationJsonAdapter(Moshi.Builder().add(DateAdapter).build())

    @Test
    fun localisationKeysAndDefaults() {
        // No id is given, yet the result has a non-blank one. "loc-key" lands in locBody and
        // "loc-args" in locArgs, while the unknown "extra" is skipped.
        val n = adapter.fromJson(
            """{"sendDate":"2026-01-02T10:00","title":"T","body":"B","deeplink":null,"subtitle":null,
               "loc-key":"push_body","loc-args":["1","2"],"extra":1}"""
        )!!
        assertFalse(n.id.isBlank())
        assertEquals("push_body", n.locBody)
        assertEquals(listOf("1", "2"), n.locArgs!!.toList())
        assertNull(n.locTitle)
        // The generated id is written out and read back unchanged.
        val again = adapter.fromJson(adapter.toJson(n))!!
        assertEquals(n.id, again.id)
        assertEquals("push_body", again.locBody)
    }

    /**
     * Although a missing id is filled in, a missing sendDate is rejected.
     */
    @Test(expected = JsonDataException::class)
    fun missingSendDateFails() {
        adapter.fromJson("""{"id":"a","title":"T"}""")
    }

    @Test(expected = JsonDataException::class)
    fun nullIdFails() {
        // A null id is rejected, unlike a missing one.
        adapter.fromJson("""{"id":null,"sendDate":"2026-01-02T10:00"}""")
    }

    @Test
    fun inboxSortsNewestFirst() {
        // Builds notifications on days of the same month at the same hour, with the day as the id;
        // the comparator orders 1, 3, 2 as 3, 2, 1.
        fun at(day: Int) = PushNotification(id = "$day", sendDate = LocalDateTime.of(2026, 1, day, 8, 0),
            body = null, subtitle = null, title = null, deeplink = null)
        val sorted = listOf(at(1), at(3), at(2)).sortedWith(PushNotificationDateComparator<PushNotification>())
        assertEquals(listOf("3", "2", "1"), sorted.map { it.id })
    }
}
