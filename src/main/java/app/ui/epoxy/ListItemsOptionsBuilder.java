package app.ui.epoxy;

import app.ui.item.ListItem;

/**
 * Builder of ListItemsOptionsModel: the setters that return it for chaining.
 */
public interface ListItemsOptionsBuilder {
  ListItemsOptionsBuilder setListItem(ListItem item);
}
