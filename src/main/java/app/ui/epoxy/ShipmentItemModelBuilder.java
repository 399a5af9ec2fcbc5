package app.ui.epoxy;

import app.kotlin.ShipmentItem;

/**
 * Builder of ShipmentItemModel: the setters that return it for chaining.
 */
public interface ShipmentItemModelBuilder {
  ShipmentItemModelBuilder setShipment(ShipmentItem shipment);
}
