package app.ui.epoxy;

import app.ui.item.ListItem;

/**
 * Builder of NoShipmentsCardModel: the setters that return it for chaining.
 */
public interface NoShipmentsCardModelBuilder {
  NoShipmentsCardModelBuilder setNoShipmentsKey();

  NoShipmentsCardModelBuilder setListItem(ListItem listItem);
}
