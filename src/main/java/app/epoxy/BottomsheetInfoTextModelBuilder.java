package app.epoxy;

import at.post.strings.PagStr;

/**
 * Builder of BottomsheetInfoTextBindingModel: the setters that return it for chaining.
 */
public interface BottomsheetInfoTextModelBuilder {
  BottomsheetInfoTextModelBuilder setText(PagStr text);

  BottomsheetInfoTextModelBuilder setAustrianAddressInfo();
}
