/*
 * Binds the parcel size screen's layout: a toolbar, three side inputs, an error info view and a
 * next button. inflate passes the new root to bind, which checks the six children in order and
 * reports the first one missing. Besides the raw fields, three getters expose the side inputs
 * under dimension names. They return the same objects as tvSide1 to tvSide3, so both routes reach
 * the same inputs.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.post.app.R;
import at.post.app.ui.element.PagButtonView;
import at.post.app.ui.element.PagEditTextView;
import at.post.app.ui.element.PagInfoView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of R.layout.fragment_parcelstamp_determine_size: the three sides of a parcel, the
 * error shown when they make no parcel stamp size, and the next button.
 */
public final class ParcelStampDetermineSizeBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final MaterialToolbar parcelstampDetermineSizeToolbar;
    /**
     * The three sides in layout order; which dimension each one stands for is given only by the
     * getters below.
     */
    @NonNull
    public final PagEditTextView tvSide1;
    @NonNull
    public final PagEditTextView tvSide2;
    @NonNull
    public final PagEditTextView tvSide3;
    @NonNull
    public final PagInfoView infoviewError;
    @NonNull
    public final PagButtonView buttonNext;

    private ParcelStampDetermineSizeBinding(@NonNull CoordinatorLayout rootView,
            @NonNull MaterialToolbar parcelstampDetermineSizeToolbar, @NonNull PagEditTextView tvSide1,
            @NonNull PagEditTextView tvSide2, @NonNull PagEditTextView tvSide3,
            @NonNull PagInfoView infoviewError, @NonNull PagButtonView buttonNext) {
        this.rootView = rootView;
        this.parcelstampDetermineSizeToolbar = parcelstampDetermineSizeToolbar;
        this.tvSide1 = tvSide1;
        this.tvSide2 = tvSide2;
        this.tvSide3 = tvSide3;
        this.infoviewError = infoviewError;
        this.buttonNext = buttonNext;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    // The size check of the click handlers (ClickDispatcher4) names the sides width, length and
    // height, in the order the screen passes them on.
    @NonNull
    public PagEditTextView getWidthInput() {
        // The same object as tvSide1, so reading or writing through either touches the one input.
        return tvSide1;
    }

    @NonNull
    public PagEditTextView getLengthInput() {
        // tvSide2 serves as the length, the second value in the order the sides are passed on.
        return tvSide2;
    }

    @NonNull
    public PagEditTextView getHeightInput() {
        // tvSide3 serves as the height, the last of the three.
        return tvSide3;
    }

    @NonNull
    public static ParcelStampDetermineSizeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: no container layout params and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ParcelStampDetermineSizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_parcelstamp_determine_size, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ParcelStampDetermineSizeBinding bind(@NonNull View rootView) {
        int id;
        // Six checks in sequence; their order decides which ID is reported when several views are
        // missing. Example: with tv_side_2 and button_next both absent, the break happens at
        // tv_side_2, so only that ID appears in the message and button_next is never looked up.
        missingId: {
            id = R.id.parcelstamp_determine_size_toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tv_side_1;
            PagEditTextView tvSide1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSide1 == null) {
                break missingId;
            }
            id = R.id.tv_side_2;
            PagEditTextView tvSide2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSide2 == null) {
                break missingId;
            }
            id = R.id.tv_side_3;
            PagEditTextView tvSide3 = ViewBindings.findChildViewById(rootView, id);
            if (tvSide3 == null) {
                break missingId;
            }
            id = R.id.infoview_error;
            PagInfoView infoviewError = ViewBindings.findChildViewById(rootView, id);
            if (infoviewError == null) {
                break missingId;
            }
            id = R.id.button_next;
            PagButtonView buttonNext = ViewBindings.findChildViewById(rootView, id);
            if (buttonNext == null) {
                break missingId;
            }
            // The cast requires a CoordinatorLayout root; any other root type throws
            // ClassCastException here instead of the missing-view error.
            return new ParcelStampDetermineSizeBinding((CoordinatorLayout) rootView, toolbar, tvSide1,
                    tvSide2, tvSide3, infoviewError, buttonNext);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
