/*
 * Declares the chainable setters that TwoLineItemBoldTitleBindingModel implements, each returning
 * the builder itself.
 */
package app.epoxy;

import androidx.annotation.Nullable;

public interface TwoLineItemBoldTitleBuilder {
  TwoLineItemBoldTitleBuilder id(@Nullable CharSequence id);

  TwoLineItemBoldTitleBuilder setTitle(String title);

  TwoLineItemBoldTitleBuilder setDescription(String description);

  TwoLineItemBoldTitleBuilder setShowDivider(boolean showDivider);
}
