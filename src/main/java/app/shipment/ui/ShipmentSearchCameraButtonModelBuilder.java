package app.shipment.ui;

/**
 * Builder type returned by the setters of the ShipmentSearchCameraButton model.
 */
public interface ShipmentSearchCameraButtonModelBuilder {
}
