package app.epoxy;

/**
 * Builder of TitleDescriptionItemBindingModel: the setters that return it for chaining.
 */
public interface TitleDescriptionItemBindingModelBuilder {
  TitleDescriptionItemBindingModelBuilder setDescription(String description);

  TitleDescriptionItemBindingModelBuilder setTitle(String title);
}
