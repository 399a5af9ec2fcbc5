package app.epoxy;

/**
 * Builder of InfoTextListItemBindingModel: the setters that return it for chaining.
 */
public interface InfoTextListItemBindingModelBuilder {
  InfoTextListItemBindingModelBuilder infoText();

  InfoTextListItemBindingModelBuilder setText(String text);
}
