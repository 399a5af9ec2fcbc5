package app.model;

/**
 * Builder of UserLoadingBindingModel: the setters that return it for chaining.
 */
public interface UserLoadingModelBuilder {
  UserLoadingModelBuilder setUserId();
}
