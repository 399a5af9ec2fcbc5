package app.shipment.ui;

/**
 * Builder type returned by the setters of the ShipmentSearchCameraView model.
 */
public interface ShipmentSearchCameraViewModelBuilder {
}
