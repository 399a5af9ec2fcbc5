package app.epoxy;

import android.text.SpannableStringBuilder;
import android.view.View;

/**
 * Builder of SpannableStringItemBindingModel: the setters that return it for chaining.
 */
public interface SpannableStringItemBindingModelBuilder {
  SpannableStringItemBindingModelBuilder clickHere();

  SpannableStringItemBindingModelBuilder isSelected(boolean isSelected);

  SpannableStringItemBindingModelBuilder onClickListener(View.OnClickListener onClickListener);

  SpannableStringItemBindingModelBuilder text(SpannableStringBuilder text);
}
