package app.shipment.ui;

/**
 * Builder type returned by the setters of the ShipmentEvent model.
 */
public interface ShipmentEventModelBuilder {
}
