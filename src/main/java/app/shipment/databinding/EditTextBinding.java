/*
 * Base binding that holds one PagEditTextView and four bindable values; EditTextViewBinding fills
 * them by variable id and pushes them into the view.
 */
package app.shipment.databinding;

import android.view.View;
import android.widget.TextView;

import at.post.app.ui.element.PagEditTextView;

public abstract class EditTextBinding extends androidx.databinding.ViewDataBinding {
    public final PagEditTextView editText;

    public androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged editListener;

    public String text;

    /**
     * Holds validation parameters, not a listener; EditTextViewBinding hands this value to
     * setAfterTextChangedDelayedValidate.
     */
    public PagEditTextView.ValidationParams afterTextChangedListener;

    public TextView.OnEditorActionListener editorActionListener;

    public EditTextBinding(Object obj, View root, PagEditTextView editText) {
        super(obj, root, 0);
        this.editText = editText;
    }
}
