package app.epoxy;

/**
 * Builder of TwoLineItemBoldTitleWithMarginBindingModel: the setters that return it for chaining.
 */
public interface TwoLineItemBoldTitleWithMarginModelBuilder {
  TwoLineItemBoldTitleWithMarginModelBuilder withHeaderId();

  TwoLineItemBoldTitleWithMarginModelBuilder title(String title);

  TwoLineItemBoldTitleWithMarginModelBuilder hideDivider();
}
