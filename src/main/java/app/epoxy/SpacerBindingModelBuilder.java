package app.epoxy;

import app.ui.item.SpacerItem;

/**
 * Builder of SpacerBindingModel: the setters that return it for chaining.
 */
public interface SpacerBindingModelBuilder {
  SpacerBindingModelBuilder spacer(SpacerItem spacer);
}
