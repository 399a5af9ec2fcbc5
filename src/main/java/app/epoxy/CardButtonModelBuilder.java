package app.epoxy;

import app.ui.item.ButtonItem;

/**
 * Builder of CardButtonBindingModel: the setters that return it for chaining.
 */
public interface CardButtonModelBuilder {
  CardButtonModelBuilder setButtonItem(ButtonItem buttonItem);
}
