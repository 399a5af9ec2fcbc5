package app.shipment.ui;

/**
 * Builder type returned by the setters of the ShipmentSearchClipboardInfo model.
 */
public interface ShipmentSearchClipboardInfoModelBuilder {
}
