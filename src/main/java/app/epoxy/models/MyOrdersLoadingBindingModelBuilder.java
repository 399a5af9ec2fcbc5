package app.epoxy.models;

/**
 * Builder of MyOrdersLoadingBindingModel: the setters that return it for chaining.
 */
public interface MyOrdersLoadingBindingModelBuilder {
  MyOrdersLoadingBindingModelBuilder withDefaultId();
}
