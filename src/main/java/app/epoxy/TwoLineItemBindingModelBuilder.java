package app.epoxy;

/**
 * Builder of TwoLineItemBindingModel: the setters that return it for chaining.
 */
public interface TwoLineItemBindingModelBuilder {
  TwoLineItemBindingModelBuilder inputAddress();

  TwoLineItemBindingModelBuilder setLine1(String line1);

  TwoLineItemBindingModelBuilder setLine2(String line2);
}
