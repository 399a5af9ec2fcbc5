package app.shipment.ui;

/**
 * Builder type returned by the setters of the ShipmentSearchCameraError model.
 */
public interface ShipmentSearchCameraErrorModelBuilder {
}
