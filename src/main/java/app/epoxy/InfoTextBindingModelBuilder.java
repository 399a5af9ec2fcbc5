package app.epoxy;

import at.post.strings.PagStr;

/**
 * Builder of InfoTextBindingModel: the setters that return it for chaining.
 */
public interface InfoTextBindingModelBuilder {
  InfoTextBindingModelBuilder infoText();

  InfoTextBindingModelBuilder setText(PagStr text);
}
