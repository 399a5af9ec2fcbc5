package app.shipment.ui;

/**
 * Builder type returned by the setters of the ShipmentDetailHeaderNameEdit model.
 */
public interface ShipmentDetailHeaderNameEditModelBuilder {
}
