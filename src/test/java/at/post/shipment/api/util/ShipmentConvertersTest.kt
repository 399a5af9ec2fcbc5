/*
 * Checks that the raw strings from notifications, reason codes and event codes map to the app's
 * enums, and that strings with no match give an UNKNOWN value. Each test calls the static
 * converters directly, with no shared state, so the tests can run in any order.
 */
package at.post.shipment.api.util

import app.status.EventMapper
import app.status.ParcelStatus
import app.status.ShipmentCode
import at.post.shipment.api.model.Amount
import at.post.shipment.api.model.Claim
import at.post.shipment.api.model.Storage
import at.post.shipment.api.model.StorageLimit
import at.post.shipment.core.model.ReasonCode
import at.post.shipment.core.model.ReasonCodeParser
import at.post.shipment.core.model.ReasonCodeType
import org.junit.Assert.assertEquals
import org.junit.Test

class ShipmentConvertersTest {

    @Test
    fun mapsRawNotificationValuesToTheAppEnums() {
        assertEquals(Amount.CASH_ON_DELIVERY, ShipmentEnumConverter.toAmount("NACHNAME"))
        assertEquals(Claim.READY_PICKUP, ShipmentEnumConverter.toClaim("ABHOLBEREIT"))
        assertEquals(Storage.PARCEL_BRANCH, ShipmentEnumConverter.toStorage("PAKET_FILIALE"))
        assertEquals(StorageLimit.NONE, ShipmentEnumConverter.toStorageLimit("NONE"))
        // The trailing underscores make this no exact name, so the result falls back to UNKNOWN.
        assertEquals(Storage.UNKNOWN, ShipmentEnumConverter.toStorage("UNKNOWN__"))
        assertEquals(Claim.UNKNOWN, ShipmentEnumConverter.toClaim("SOMETHING_NEW"))
    }

    @Test
    fun parsesReasonCodesAndTheirType() {
        // Surrounding spaces and lower case are still accepted.
        assertEquals(ReasonCode.AV1070, ReasonCodeParser.parseReasonCode(" av1070 "))
        assertEquals(ReasonCode.AV1070.type, ReasonCodeParser.parseReasonCodeType("AV1070"))
        // A two-letter code that is not a full reason code still resolves to a type.
        assertEquals(ReasonCodeType.NOT_REACHABLE, ReasonCodeParser.parseReasonCodeType("BH"))
        assertEquals(ReasonCode.UNKNOWN, ReasonCodeParser.parseReasonCode("1070X"))
        // An empty string gives UNKNOWN.
        assertEquals(ReasonCodeType.UNKNOWN, ReasonCodeParser.parseReasonCodeType(""))
    }

    @Test
    fun mapsAnEventCodeToItsCodeAndParcelStatus() {
        // Event codes are matched regardless of case.
        assertEquals(ShipmentCode.NA2085, EventMapper.toShipmentCode("na2085"))
        assertEquals(ParcelStatus.NOT_REACHABLE, EventMapper.toParcelStatus("NA2085"))
        // An event code of nine characters still resolves to a status.
        assertEquals(ParcelStatus.DELIVERED, EventMapper.toParcelStatus("ZU5001303"))
        assertEquals(ShipmentCode.UNKNOWN, EventMapper.toShipmentCode("XYZ"))
        assertEquals(ParcelStatus.UNKNOWN, EventMapper.toParcelStatus("XYZ"))
    }
}
