package app.ui.epoxy;

/**
 * Builder of ShipmentLoadingItemModel: the setters that return it for chaining.
 */
public interface ShipmentLoadingItemModelBuilder {
  ShipmentLoadingItemModelBuilder setLoadingKey();
}
