package adapters;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The text binding adapter the generated bindings call: sets a text view's text only when it differs from the
 * shown one, so an unchanged value does not reset the cursor or relayout.
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    /** The same as {@link #setText}, under the name the ecommerce bindings use. */
    public static void bindText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
