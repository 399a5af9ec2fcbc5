/*
 * Empty return type for the header image model's chained setters; it declares no methods.
 */
package app.shipment.ui;

public interface ShipmentDetailHeaderImageModelBuilder {
}
