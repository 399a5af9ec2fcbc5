/*
 * Declares chainable setters for a key and an optional text.
 */
package app.epoxy;

import androidx.annotation.Nullable;

public interface TitleBuilder {
  TitleBuilder key(String key);

  TitleBuilder text(@Nullable CharSequence text);
}
