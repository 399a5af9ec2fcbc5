/*
 * Checks the text of a PagEditTextView as an email address and returns a Pair of the result and a
 * message to show.
 */
package app.ui.support;

import at.post.app.ui.element.PagEditTextView;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Lambda;

public final class EmailRangeCheck extends Lambda<Pair<Boolean, String>> implements Function0<Pair<Boolean, String>> {
  public final PagEditTextView view;
  public final String          invalidValue;
  public final String          emptyValue;

  public EmailRangeCheck(PagEditTextView view, String invalidValue, String emptyValue) {
    super(0);
    this.view = view;
    this.invalidValue = invalidValue;
    this.emptyValue = emptyValue;
  }

  @Override public final Pair<Boolean, String> invoke() {
    try {
      Boolean  matches;
      String   message;
      // Blank text skips the regex and gives false with emptyValue. Otherwise the message is
      // invalidValue even when the text matches, so callers must check the Boolean first.
      if (!StringsKt.isBlank(view.getText())) {
        String text = view.getText();
        // The pattern lists both lowercase and uppercase letters, and needs a dot
        // after the @.
        matches = new Regex("^[a-zA-Z0-9._\\-+]+@[a-zA-Z0-9_\\-]+\\.[a-zA-Z0-9]+(\\.[a-zA-Z0-9]+)*?$").matches(text);
        message = invalidValue;
      } else {
        matches = Boolean.FALSE;
        message = emptyValue;
      }
      return new Pair<>(matches, message);
    } catch (NumberFormatException e) {
      Boolean matches = Boolean.FALSE;
      return new Pair<>(matches, invalidValue);
    }
  }
}
