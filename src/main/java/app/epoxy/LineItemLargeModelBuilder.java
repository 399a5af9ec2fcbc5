package app.epoxy;

/**
 * Builder of LineItemLargeModel: the setters that return it for chaining.
 */
public interface LineItemLargeModelBuilder {
  LineItemLargeModelBuilder setTotalPrice();

  LineItemLargeModelBuilder setStartText(String startText);

  LineItemLargeModelBuilder setEndText(String endText);
}
