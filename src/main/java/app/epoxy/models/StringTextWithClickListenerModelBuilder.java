package app.epoxy.models;

import app.ui.listeners.StringAction;

/**
 * Builder of StringTextWithClickListenerBindingModel: the setters that return it for chaining.
 */
public interface StringTextWithClickListenerModelBuilder {
  StringTextWithClickListenerModelBuilder setCallback(StringAction callback);

  StringTextWithClickListenerModelBuilder setText(String text);
}
