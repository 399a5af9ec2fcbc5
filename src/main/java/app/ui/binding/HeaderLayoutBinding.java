/*
 * Binds the header's merge layout to typed fields for a close button, a divider, an icon and a
 * title text. A merge layout has no root of its own, so inflate attaches the children straight
 * into the given parent, and bind then treats that parent as the root. As a result getRoot returns
 * the parent view. bind must find all four children or it throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.post.app.R;
import at.post.app.ui.element.PagImageView;
import at.post.app.ui.element.PagTextView;

/**
 * View binding of header_layout, a merge layout that PagHeaderView inflates into itself.
 */
public final class HeaderLayoutBinding implements ViewBinding {

    /**
     * The parent that received the merged children, not a view inflated from the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final View divider;

    @NonNull
    public final PagImageView icon;

    @NonNull
    public final PagTextView titleText;

    private HeaderLayoutBinding(@NonNull View rootView, @NonNull ImageView closeButton, @NonNull View divider,
            @NonNull PagImageView icon, @NonNull PagTextView titleText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.divider = divider;
        this.icon = icon;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The two-argument inflate attaches to parent, which a merge layout needs. Its return
        // value is not used because bind searches the parent directly.
        inflater.inflate(R.layout.header_layout, parent);
        return bind(parent);
    }

    @NonNull
    public static HeaderLayoutBinding bind(@NonNull View rootView) {
        int id = R.id.close_button;
        ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
        if (closeButton != null) {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider != null) {
                id = R.id.icon;
                PagImageView icon = ViewBindings.findChildViewById(rootView, id);
                if (icon != null) {
                    id = R.id.title_text;
                    PagTextView titleText = ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        return new HeaderLayoutBinding(rootView, closeButton, divider, icon, titleText);
                    }
                }
            }
        }
        // id holds the last id tried, so the message names the first view not found. For example,
        // if icon is missing, the message names icon's resource name and not title_text's.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
