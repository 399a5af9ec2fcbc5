/*
 * Interface without methods, implemented by ShipmentDetailHeaderNameModel as its builder type.
 */
package app.shipment.ui;

public interface ShipmentDetailHeaderNameModelBuilder {
    
}
