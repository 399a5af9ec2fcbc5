package app.shipment.ui;

/**
 * Builder type returned by the setters of the ShipmentDetailEvents model.
 */
public interface ShipmentDetailEventsModelBuilder {
}
