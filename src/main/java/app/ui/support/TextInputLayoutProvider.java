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
   * Searches within this view, so the layout is this field's own; null if no view in it has the
   * tag.
   */
  @Override public final TextInputLayout invoke() {
    return (TextInputLayout) view.findViewWithTag("text_input_layout");
  }
}
