package app.epoxy.models;

import androidx.annotation.Nullable;
import app.ui.item.TwoLineItem;

/**
 * Builder of DeliveryOptionsItemBindingModel: the setters that return it for chaining.
 */
public interface DeliveryOptionsItemBuilder {
  DeliveryOptionsItemBuilder setId(@Nullable CharSequence id);

  DeliveryOptionsItemBuilder setItem(TwoLineItem item);
}
