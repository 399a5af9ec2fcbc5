package app.epoxy;

import androidx.annotation.Nullable;
import app.ui.item.ListItem;

/**
 * Builder of ListItemLargeBindingModel: the setters that return it for chaining.
 */
public interface ListItemLargeModelBuilder {
  ListItemLargeModelBuilder setSpanSizes(@Nullable Number[] spanSizes);

  ListItemLargeModelBuilder setListItem(ListItem listItem);
}
