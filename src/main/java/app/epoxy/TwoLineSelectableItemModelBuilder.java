package app.epoxy;

import app.ui.item.TwoLineItem;

/**
 * Builder of TwoLineSelectableItemBindingModel: the setters that return it for chaining.
 */
public interface TwoLineSelectableItemModelBuilder {
  TwoLineSelectableItemModelBuilder setHideDivider(Boolean hideDivider);

  TwoLineSelectableItemModelBuilder setItem(TwoLineItem item);
}
