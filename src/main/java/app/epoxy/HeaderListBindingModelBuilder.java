package app.epoxy;

import app.ui.item.HeaderItem;

/**
 * Builder of HeaderListBindingModel: the setters that return it for chaining.
 */
public interface HeaderListBindingModelBuilder {
  HeaderListBindingModelBuilder headerItem(HeaderItem headerItem);
}
