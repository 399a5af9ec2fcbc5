package app.epoxy;

import app.ui.item.SpacerItem;

/**
 * Builder of SpacerColorFloatingBindingModel: the setters that return it for chaining.
 */
public interface SpacerColorFloatingBindingModelBuilder {
  SpacerColorFloatingBindingModelBuilder spacer(SpacerItem spacer);
}
