package app.epoxy;

/**
 * Builder of OneLineCheckmarkItemBindingModel: the setters that return it for chaining.
 */
public interface OneLineCheckmarkItemModelBuilder {
  OneLineCheckmarkItemModelBuilder setText(String text);

  OneLineCheckmarkItemModelBuilder setIsSelected(boolean isSelected);

  OneLineCheckmarkItemModelBuilder setOnClickListener(android.view.View.OnClickListener onClickListener);
}
