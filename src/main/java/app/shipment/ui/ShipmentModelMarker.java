/*
 * Declares no members, so implementing it adds no methods.
 */
package app.shipment.ui;

public interface ShipmentModelMarker {
}
