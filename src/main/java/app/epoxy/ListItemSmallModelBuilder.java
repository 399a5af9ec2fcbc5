package app.epoxy;

import androidx.annotation.Nullable;
import app.ui.item.ListItem;

/**
 * Builder of ListItemSmallBindingModel: the setters that return it for chaining.
 */
public interface ListItemSmallModelBuilder {
  ListItemSmallModelBuilder setSpanSizes(@Nullable Number[] spanSizes);

  ListItemSmallModelBuilder setListItem(ListItem listItem);
}
