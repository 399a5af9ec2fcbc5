/*
 * Interface that declares no methods, constants or nested types.
 */
package app.shipment.ui;

public interface ShipmentDetailModelBuilder2 {
    
}
