package app.epoxy;

/**
 * Builder of BottomsheetHeaderSmallBindingModel: the setters that return it for chaining.
 */
public interface BottomsheetHeaderSmallModelBuilder {
  BottomsheetHeaderSmallModelBuilder setTitle(String title);
}
