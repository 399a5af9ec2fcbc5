package app.epoxy.models;

/**
 * Builder of MyOrdersEmptyBindingModel: the setters that return it for chaining.
 */
public interface MyOrdersEmptyBindingModelBuilder {
  MyOrdersEmptyBindingModelBuilder withDefaultId();
}
