package app.epoxy.models;

import androidx.annotation.Nullable;
import app.ui.item.TwoLineItem;

/**
 * Builder of DeliveryOptionsSinglelineItemBindingModel: the setters that return it for chaining.
 */
public interface DeliveryOptionsSinglelineItemBuilder {
  DeliveryOptionsSinglelineItemBuilder setId(@Nullable CharSequence id);

  DeliveryOptionsSinglelineItemBuilder setItem(TwoLineItem item);
}
