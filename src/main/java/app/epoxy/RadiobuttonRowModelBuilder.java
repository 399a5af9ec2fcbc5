/*
 * Chaining setters for a radio button row model; each returns the builder for further calls.
 */
package app.epoxy;

import androidx.annotation.Nullable;

import app.ui.item.RadioButtonItem;

public interface RadiobuttonRowModelBuilder {
    RadiobuttonRowModelBuilder text(@Nullable CharSequence text);

    RadiobuttonRowModelBuilder isDividerVisible(Boolean isDividerVisible);

    RadiobuttonRowModelBuilder item(RadioButtonItem item);
}
