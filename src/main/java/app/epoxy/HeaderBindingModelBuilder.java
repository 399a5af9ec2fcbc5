package app.epoxy;

import androidx.annotation.Nullable;
import app.ui.item.HeaderItem;

/**
 * Builder of HeaderBindingModel: the setters that return it for chaining.
 */
public interface HeaderBindingModelBuilder {
  HeaderBindingModelBuilder headerItem(HeaderItem headerItem);

  HeaderBindingModelBuilder headerId(@Nullable CharSequence id);

  HeaderBindingModelBuilder isButtonVisible(boolean isButtonVisible);
}
