package app.ui.epoxy;

import app.kotlin.ShipmentItem;

/**
 * Builder of ShipmentCompactItemModel: the setters that return it for chaining.
 */
public interface ShipmentCompactItemModelBuilder {
  ShipmentCompactItemModelBuilder setShipment(ShipmentItem shipment);
}
