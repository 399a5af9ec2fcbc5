/*
 * Checks the generated Apollo operations for shipments and branch locations directly, without a
 * client: responses are parsed from JSON strings with parseJsonResponse, and variables are written
 * into a MapJsonWriter whose root map is compared with the expected keys. The scalar adapters let
 * date strings come back as LocalDateTime and OffsetDateTime values. Together the tests pin down
 * which fields and list elements may be null, that a missing required field makes parsing fail,
 * and which server key each Kotlin input property is written under.
 */
package app.shipment.adapter

import apolloadapters.DateTimeAdapters
import app.geo.BoundingBox
import app.geo.BranchFilter
import app.geo.Coordinates
import at.post.location.apollo.public_.BoundingBoxQuery
import at.post.location.apollo.public_.type.BranchKind
import at.post.shipment.apollo.auth.PossibleRedirectionsQuery
import at.post.shipment.apollo.auth.RedirectShipmentDateMutation
import at.post.shipment.apollo.auth.RedirectShipmentNeighborMutation
import at.post.shipment.apollo.auth.ShipmentListQuery
import at.post.shipment.apollo.auth.type.DateTime
import at.post.shipment.apollo.auth.type.DateTimeOffset
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.MapJsonWriter
import com.apollographql.apollo3.api.parseJsonResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import redirection.DateRedirectionType
import redirection.NeighborRedirectionType

class ShipmentQueryResponseTest {
    private val scalars = CustomScalarAdapters.Builder()
        .add(DateTime.type, DateTimeAdapters.dateTimeAdapter)
        .add(DateTimeOffset.type, DateTimeAdapters.offsetDateTimeAdapter)
        .build()

    @Test
    fun readsPossibleRedirectionsAndRejectsAMissingFlag() {
        // The four flags are reused in the second JSON, which keeps them but leaves out nachbar
        // and the rest.
        val flags = """"abholstation":true,"abstellort":false,"datum":true,"filliale":false"""
        val json = """{"data":{"einzelsendung":{"activeIdentityCode":"AB1","possibleRedirections":{$flags,
            "nachbar":true,"zustelldatum":["2026-12-24T00:00:00",null],"branchesParcelLocker":["1010",null],"branchesPostOffice":null,
            "redirectionAreaCode":"AT"},"__typename":"AuthenticatedSendungType"}}}"""
        val shipment = PossibleRedirectionsQuery("AB1").parseJsonResponse(json, scalars).data!!.einzelsendung!!
        val redirections = shipment.possibleRedirections!!
        assertTrue(redirections.abholstation && redirections.datum && redirections.nachbar)
        assertFalse(redirections.abstellort || redirections.filliale)
        assertEquals(listOf("1010", null), redirections.branchesParcelLocker)
        // A date-time string without offset is read as a LocalDateTime, and a null list element
        // stays null instead of being dropped.
        assertEquals(listOf(LocalDateTime.of(2026, 12, 24, 0, 0), null), redirections.zustelldatum)
        assertEquals("AT", redirections.redirectionAreaCode)
        assertEquals("AuthenticatedSendungType", shipment.__typename)

        // This object lacks nachbar, every field after the four flags and activeIdentityCode; the
        // test expects the parse to fail with NullPointerException rather than return an object
        // with gaps.
        val withoutNachbar = """{"data":{"einzelsendung":{"possibleRedirections":{$flags},"__typename":"T"}}}"""
        assertThrows(NullPointerException::class.java) {
            PossibleRedirectionsQuery("AB1").parseJsonResponse(withoutNachbar, scalars)
        }
    }

    @Test
    fun readsAPageOfTheShipmentList() {
        val json = """{"data":{"pagedSendungen":{"totalSendungen":2,"sendungen":[{"bezeichnung":"Shoes",
            "status":"IN_DELIVERY","tags":[{"key":"fav"},null],"isMeineSendung":true,"isRecipient":true,
            "weight":1.5,"hasNewFlag":false,"recipient":{"name":"Anna","street":"Ring 1","postcode":"1010"},
            "dimensions":{"height":10,"length":20,"width":30},"sendungsEvents":[{"eventcountry":"AT","eventpostalcode":"1010",
            "reasontypecode":"AV1070","text":"Delivered","timestamp":"2026-12-24T10:15:30+01:00"}],"packageRedirections":null,
            "__typename":"AuthenticatedSendungType"},null]}}}"""
        // The second page element is a JSON null, so sendungen holds nullable entries; fields
        // missing from the JSON, such as notificationInformation, read as null.
        val page = ShipmentListQuery(10, 0).parseJsonResponse(json, scalars).data!!.pagedSendungen!!
        assertEquals(2, page.totalSendungen)
        assertNull(page.sendungen!![1])
        val shipment = page.sendungen!![0]!!
        assertEquals("Shoes", shipment.bezeichnung)
        assertEquals("fav", shipment.tags!![0]!!.key)
        assertNull(shipment.tags!![1])
        // A delta of 0.0 demands exactly 1.5.
        assertEquals(1.5, shipment.weight!!, 0.0)
        assertEquals("Anna", shipment.recipient!!.name)
        assertEquals(30, shipment.dimensions!!.width)
        assertTrue(shipment.isMeineSendung)
        assertNull(shipment.notificationInformation)
        // OffsetDateTime equality compares the offset as well, so +01:00 has to survive parsing,
        // not just the instant.
        assertEquals(OffsetDateTime.parse("2026-12-24T10:15:30+01:00"), shipment.sendungsEvents!!.single()!!.timestamp)
    }

    @Test
    fun readsBranchesWithTheirExceptionalHours() {
        val json = """{"data":{"branches":[{"branchkey":"1010","type":"FILIALE","longname":"Wien Zentrum",
            "address":{"coordinates":{"latitudewgs84":48.2,"longitudewgs84":16.37},"streetname":"Ring",
            "streetnumber":"1","postalcode":"1010","city":"Wien"},"serviceIds":[3,null],"standardstorehours":null,
            "storehourexceptions":[{"closinghour":"12:00","openinghour":"08:00","middayclosures":
            {"closinghour":"10:00","openinghour":"10:30"},"exceptiondate":"2026-12-24T00:00:00"}]},null]}}"""
        // Parsed without the custom scalars; exceptiondate comes back as the plain string from the
        // JSON, while the type string FILIALE becomes the BranchKind enum value.
        val branches = BoundingBoxQuery().parseJsonResponse(json).data!!.branches!!
        val branch = branches[0]!!
        assertEquals(BranchKind.FILIALE, branch.type)
        assertEquals(48.2, branch.address!!.coordinates!!.latitudewgs84, 0.0)
        assertEquals(listOf(3, null), branch.serviceIds)
        val exception = branch.storehourexceptions!!.single()!!
        assertEquals("2026-12-24T00:00:00", exception.exceptiondate)
        assertEquals("10:30", exception.middayclosures!!.openinghour)
        assertNull(branches[1])
    }

    @Test
    fun writesOnlyThePresentPartsOfTheBranchFilter() {
        // Only values wrapped in Optional.Present are written; properties left at their defaults
        // produce no key at all, as the expected map shows.
        val query = BoundingBoxQuery(
            Optional.Present(
                BranchFilter(
                    boundingBox = Optional.Present(BoundingBox(coordinatesNw = Optional.Present(Coordinates(48.3, 16.2)))),
                    maxCount = Optional.Present(5),
                )
            )
        )
        val writer = MapJsonWriter()
        writer.beginObject()
        // serializeVariables writes fields into an object that is already open, so the test opens
        // and closes it around the call.
        query.serializeVariables(writer, CustomScalarAdapters.Empty)
        writer.endObject()
        // Keys come out in the server's lowercase spelling, such as boundingbox, coordinatesnw and
        // maxcount, not the Kotlin property names.
        assertEquals(
            mapOf(
                "filter" to mapOf(
                    "boundingbox" to mapOf("coordinatesnw" to mapOf("latitudewgs84" to 48.3, "longitudewgs84" to 16.2)),
                    "maxcount" to 5,
                )
            ),
            writer.root()
        )

        val unfiltered = MapJsonWriter()
        unfiltered.beginObject()
        BoundingBoxQuery().serializeVariables(unfiltered, CustomScalarAdapters.Empty)
        unfiltered.endObject()
        // With no filter the variables object is empty rather than holding a null filter.
        assertEquals(emptyMap<String, Any?>(), unfiltered.root())
    }

    @Test
    fun writesRedirectionInputsWithTheServerKeysAndReadsTheResult() {
        // houseNumber is Present and doorNumber Absent, so hausnummer is written and no door key
        // appears.
        val neighbor = RedirectShipmentNeighborMutation(
            NeighborRedirectionType("AB1", "Anna", "Berg", "Ring", houseNumber = Optional.Present("5"), doorNumber = Optional.Absent)
        )
        assertEquals(
            mapOf("redirection" to mapOf("sendungsnummer" to "AB1", "vorname" to "Anna", "nachname" to "Berg", "strasse" to "Ring", "hausnummer" to "5")),
            variables { neighbor.serializeVariables(it, scalars) }
        )
        assertEquals(true, neighbor.parseJsonResponse("""{"data":{"setNeighborRedirection":true}}""").data!!.setNeighborRedirection)

        // Midnight is written as 2026-12-24T00:00 without seconds, unlike the 00:00:00 form read
        // from responses above.
        val date = RedirectShipmentDateMutation(DateRedirectionType("AB1", Optional.Present(LocalDateTime.of(2026, 12, 24, 0, 0))))
        assertEquals(
            mapOf("dateRedirection" to mapOf("sendungsnummer" to "AB1", "wunschdatum" to "2026-12-24T00:00")),
            variables { date.serializeVariables(it, scalars) }
        )
    }

    /**
     * Each call starts from a fresh writer, opens the object, lets write fill it and returns the
     * finished map.
     */
    private fun variables(write: (MapJsonWriter) -> Unit): Any? {
        val writer = MapJsonWriter()
        writer.beginObject()
        write(writer)
        writer.endObject()
        return writer.root()
    }
}
