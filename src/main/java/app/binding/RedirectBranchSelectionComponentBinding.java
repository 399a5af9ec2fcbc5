/*
 * Groups the views of an additional-service section: two check boxes, an e-mail input and an info
 * text, under a ConstraintLayout root. Unlike the other bindings here, it has no inflate or bind.
 * The caller looks up the views and hands them to the public constructor, which stores them as
 * given. The @NonNull marks are annotations only and perform no check.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import at.post.app.ui.element.PagCheckBoxView;
import at.post.app.ui.element.PagEditTextView;
import at.post.app.ui.element.PagTextView;

/**
 * View binding of the additional-service section (root_additional_service) of the parcel stamp
 * recipient screen; ParcelStampRecipientBinding finds its views.
 */
public final class RedirectBranchSelectionComponentBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PagCheckBoxView cbEmailTracking;

    @NonNull
    public final PagCheckBoxView cbPersonalDelivery;

    @NonNull
    public final PagEditTextView etAdditionalServiceEmail;

    @NonNull
    public final PagTextView tvInfoButton;

    /**
     * Public because the caller supplies views it has already found. Arguments of the same type,
     * such as the two check boxes, are told apart only by their position.
     */
    public RedirectBranchSelectionComponentBinding(@NonNull ConstraintLayout rootView,
            @NonNull PagCheckBoxView cbEmailTracking, @NonNull PagCheckBoxView cbPersonalDelivery,
            @NonNull PagEditTextView etAdditionalServiceEmail, @NonNull PagTextView tvInfoButton) {
        this.rootView = rootView;
        this.cbEmailTracking = cbEmailTracking;
        this.cbPersonalDelivery = cbPersonalDelivery;
        this.etAdditionalServiceEmail = etAdditionalServiceEmail;
        this.tvInfoButton = tvInfoButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** The notice by e-mail under the name the recipient screen's extra-service handler reads. */
    @NonNull
    public PagCheckBoxView getAdditionalServiceCheckBox() {
        // Returns the same object as the cbEmailTracking field, so state set through either one is
        // shared.
        return cbEmailTracking;
    }
}
