package app.shipment.ui;

/**
 * Builder type returned by the setters of the ShipmentDetailHeaderInfos model.
 */
public interface ShipmentDetailHeaderInfosModelBuilder {
}
