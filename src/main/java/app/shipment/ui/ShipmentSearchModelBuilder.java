/*
 * Interface that declares no methods, so implementing it needs nothing.
 */
package app.shipment.ui;

public interface ShipmentSearchModelBuilder {
    
}
