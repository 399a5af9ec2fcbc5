package app.epoxy;

import app.ui.item.ListItem;

/**
 * Builder of TitleBarWithIconBindingModel: the setters that return it for chaining.
 */
public interface TitleBarWithIconBindingModelBuilder {
  TitleBarWithIconBindingModelBuilder setParcelStampPackage();

  TitleBarWithIconBindingModelBuilder setListItem(ListItem listItem);
}
