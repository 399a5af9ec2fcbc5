package app.shipment.ui;

/**
 * Builder type returned by the setters of the ShipmentEventActive model.
 */
public interface ShipmentEventActiveModelBuilder {
}
