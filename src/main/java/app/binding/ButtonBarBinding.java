/*
 * Wraps the button bar layout and exposes its root and its apply button as fields. The root must
 * be a CoordinatorLayout, and it must hold a PagButtonView with id btn_apply. Callers either
 * inflate the layout through inflate or pass an already inflated view to bind, which looks up the
 * button and builds the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBindings;

import at.post.app.R;
import at.post.app.ui.element.PagButtonView;

import androidx.viewbinding.ViewBinding;

public final class ButtonBarBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final PagButtonView applyButton;

    public ButtonBarBinding(@NonNull CoordinatorLayout rootView, @NonNull PagButtonView applyButton) {
        this.root = rootView;
        this.applyButton = applyButton;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ButtonBarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so bind always receives the layout's own root. When
        // attachToParent is true, parent must be non-null, because addView is then called on it.
        View root = inflater.inflate(R.layout.button_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonBarBinding bind(@NonNull View rootView) {
        PagButtonView applyButton = ViewBindings.findChildViewById(rootView, R.id.btn_apply);
        if (applyButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.btn_apply));
        }
        return new ButtonBarBinding((CoordinatorLayout) rootView, applyButton);
    }
}
