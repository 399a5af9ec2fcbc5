package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import at.post.app.ui.element.PagButtonView;

import androidx.viewbinding.ViewBinding;

/**
 * Plain view binding with no data binding; it only holds the root and the apply button.
 */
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
        // The CoordinatorLayout passed in is the root.
        return root;
    }
}
