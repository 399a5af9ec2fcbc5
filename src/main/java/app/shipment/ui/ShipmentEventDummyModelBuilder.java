package app.shipment.ui;

/**
 * Builder type returned by the setters of the ShipmentEventDummy model.
 */
public interface ShipmentEventDummyModelBuilder {
}
