/*
 * Declares the fields and setters shared by contact detail bindings: two selection buttons, the
 * name, phone and e-mail fields, an included header binding, a helper text view and three nullable
 * state variables. A subclass passes in the view instances through the constructor and implements
 * the three setters. Each setter stores its value and schedules a rebind, which turns the values
 * into button selection and field visibility.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ContactDetailsBaseBinding extends androidx.databinding.ViewDataBinding {

    /**
     * A null flag is read as false when the subclass unboxes these flags during binding.
     */
    @Nullable
    public Boolean primaryFlag;
    @Nullable
    public Boolean secondaryFlag;
    @Nullable
    public app.location.model.LocationKind addressType;
    @NonNull
    public final at.post.app.ui.element.PagTextView titleButton;
    @NonNull
    public final at.post.app.ui.element.PagTextView subtitleButton;
    @NonNull
    public final at.post.app.ui.element.PagEditTextView emailEditText;
    @NonNull
    public final at.post.app.ui.element.PagEditTextView phoneEditText;
    @NonNull
    public final at.post.app.ui.element.PagEditTextView nameEditText;
    @NonNull
    public final app.ui.binding.TextBindingBase headerTextViewSmall;
    @NonNull
    public final at.post.app.ui.element.PagTextView helperTextView;
    /** The phone prefix field (nameEditText) under the name the recipient screen's prefix handler reads. */
    public final at.post.app.ui.element.PagEditTextView textView;

    public ContactDetailsBaseBinding(Object bindingComponent, View root,
          at.post.app.ui.element.PagTextView titleButton,
          at.post.app.ui.element.PagTextView subtitleButton,
          at.post.app.ui.element.PagEditTextView emailEditText,
          at.post.app.ui.element.PagEditTextView phoneEditText,
          at.post.app.ui.element.PagEditTextView nameEditText,
          app.ui.binding.TextBindingBase headerTextViewSmall,
          at.post.app.ui.element.PagTextView helperTextView) {
        // The 1 is passed to ViewDataBinding as the count of local observable fields.
        super(bindingComponent, root, 1);
        this.titleButton = titleButton;
        this.subtitleButton = subtitleButton;
        this.emailEditText = emailEditText;
        this.phoneEditText = phoneEditText;
        this.nameEditText = nameEditText;
        this.headerTextViewSmall = headerTextViewSmall;
        this.helperTextView = helperTextView;
        // This field refers to the same view object as nameEditText, so a change made through
        // either field affects the same view.
        this.textView = nameEditText;
    }

    /** The e-mail field under the name the recipient screen's extra-service handler reads. */
    public at.post.app.ui.element.PagEditTextView getEmail() {
        return emailEditText;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind; they do not change the
     * views directly.
     */
    public abstract void setPrimaryFlag(@Nullable final Boolean primary);
    public abstract void setSecondaryFlag(@Nullable final Boolean secondary);
    public abstract void setAddressType(@Nullable final app.location.model.LocationKind address);
}
