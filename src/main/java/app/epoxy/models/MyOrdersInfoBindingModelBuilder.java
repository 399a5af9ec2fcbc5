package app.epoxy.models;

import app.ui.item.ButtonItem;

/**
 * Builder of MyOrdersInfoBindingModel: the setters that return it for chaining.
 */
public interface MyOrdersInfoBindingModelBuilder {
  MyOrdersInfoBindingModelBuilder buttonItem(ButtonItem buttonItem);

  MyOrdersInfoBindingModelBuilder withDefaultId();
}
