package app.ui.support;

import android.widget.EditText;

import at.post.app.ui.element.PagEditTextView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class EditTextProvider extends Lambda<EditText> implements Function0<EditText> {
  public final PagEditTextView view;

  public EditTextProvider(PagEditTextView view) {
    super(0);
    this.view = view;
  }

  /**
   * Searches within this view, so the first "edit_text" tag in its own subtree wins; null
   * if none.
   */
  @Override public final EditText invoke() {
    return (EditText) view.findViewWithTag("edit_text");
  }
}
