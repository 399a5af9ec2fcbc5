/*
 * Wraps a ConstraintLayout root only after checking that it contains the circle, row_one and
 * row_two views, and keeps just the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.post.app.R;

public final class CircleRowsBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public CircleRowsBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static CircleRowsBinding bind(View rootView) {
        // The id of the view being checked is kept so a missing one can be named in the exception.
        int id;
        id = R.id.circle;
        // Checks run in the order circle, row_one, row_two and stop at the first id not found. For
        // example, with circle present and row_one absent, the exception names row_one even if
        // row_two is also absent.
        if (ViewBindings.findChildViewById(rootView, R.id.circle) != null) {
            // The cast comes only after circle is found, so a root that is not a ConstraintLayout
            // throws ClassCastException here.
            ConstraintLayout layout = (ConstraintLayout) rootView;
            id = R.id.row_one;
            if (ViewBindings.findChildViewById(rootView, R.id.row_one) != null) {
                id = R.id.row_two;
                if (ViewBindings.findChildViewById(rootView, R.id.row_two) != null) {
                    return new CircleRowsBinding(layout);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
