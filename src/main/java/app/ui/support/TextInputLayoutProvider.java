package app.ui.support;

import at.post.app.ui.element.PagEditTextView;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class TextInputLayoutProvider extends Lambda<TextInputLayout> implements Function0<TextInputLayout> {
  public final PagEditTextView view;

  public TextInputLayoutProvider(PagEditTextView view) {
    super(0);
    this.view = view;
  }

  /**
   * Searches from the root view, so the layout can be outside this view; null if no view has the
   * tag.
   */
  @Override public final TextInputLayout invoke() {
    return (TextInputLayout) view.getRootView().findViewWithTag("text_input_layout");
  }
}
