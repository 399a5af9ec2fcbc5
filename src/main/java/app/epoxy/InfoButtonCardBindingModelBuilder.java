/*
 * Sets the parts of an info card: title, description, button text, click listener and view style.
 */
package app.epoxy;

import android.view.View;
import at.post.app.ui.element.PagInfoView;

/**
 * Builder of InfoButtonCardBindingModel: the setters that return it for chaining.
 */
public interface InfoButtonCardBindingModelBuilder {
  /**
   * The card's text setters take any CharSequence, so styled text works as well as plain strings.
   */
  InfoButtonCardBindingModelBuilder setButton(CharSequence button);

  InfoButtonCardBindingModelBuilder setDescription(CharSequence description);

  InfoButtonCardBindingModelBuilder setOnClickListener(View.OnClickListener onClickListener);

  InfoButtonCardBindingModelBuilder setTitle(CharSequence title);

  InfoButtonCardBindingModelBuilder setViewStyle(PagInfoView.InfoViewStyle viewStyle);
}
