package app.epoxy;

import androidx.annotation.Nullable;
import app.ui.item.ButtonItem;

/**
 * Builder of ButtonBindingModel: the setters that return it for chaining.
 */
public interface ButtonModelBuilder {
  ButtonModelBuilder setButtonItem(ButtonItem buttonItem);

  ButtonModelBuilder setButtonText(@Nullable CharSequence buttonText);
}
