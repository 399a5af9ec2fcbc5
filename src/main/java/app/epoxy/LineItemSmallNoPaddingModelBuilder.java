/*
 * Builder contract for the small line model, with chainable setters for id, end text and start
 * text.
 */
package app.epoxy;

import androidx.annotation.Nullable;

public interface LineItemSmallNoPaddingModelBuilder {

    LineItemSmallNoPaddingModelBuilder id(@Nullable CharSequence id);

    LineItemSmallNoPaddingModelBuilder endText(String endText);

    LineItemSmallNoPaddingModelBuilder startText(String startText);
}
