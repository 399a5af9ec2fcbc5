/*
 * Sets a two-line row with a bold title, a description, a divider, a loading state and a tap
 * callback.
 */
package app.epoxy;

import android.view.View;

/**
 * Builder of TwoLineItemBoldTitleWithIconModel: the setters that return it for chaining.
 */
public interface TwoLineItemBoldTitleWithIconModelBuilder {
  TwoLineItemBoldTitleWithIconModelBuilder setTitle(String title);

  TwoLineItemBoldTitleWithIconModelBuilder setDescription(String description);

  /**
   * Takes no argument, so this builder offers no way to turn the divider back off.
   */
  TwoLineItemBoldTitleWithIconModelBuilder enableDivider();

  TwoLineItemBoldTitleWithIconModelBuilder setShowLoading(boolean showLoading);

  TwoLineItemBoldTitleWithIconModelBuilder setCallback(View.OnClickListener callback);
}
