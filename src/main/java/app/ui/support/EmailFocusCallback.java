/*
 * Reports whether the field holds anything other than whitespace: "a" gives true, while "" and "
 * " give false.
 */
package app.ui.support;

import at.post.app.ui.element.PagEditTextView;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Lambda;

public final class EmailFocusCallback extends Lambda<Boolean> implements Function0<Boolean> {
  public final PagEditTextView view;

  public EmailFocusCallback(PagEditTextView view) {
    super(0);
    this.view = view;
  }

  @Override public final Boolean invoke() {
    return !StringsKt.isBlank(view.getText());
  }
}
