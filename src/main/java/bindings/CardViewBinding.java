/*
 * Holds the inflated card layout's root together with its bottom button, image and the frames for
 * title and description, so the card view reaches them through fields instead of lookups by ID.
 * Instances come from the public constructor, which stores the views it is given as they are.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import at.post.app.ui.element.PagButtonView;
import at.post.app.ui.element.PagImageView;

/**
 * View binding of layout_pag_card_view, which PagCardView inflates into itself.
 */
public final class CardViewBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final PagButtonView bottomBtn;

    @NonNull
    public final FrameLayout descriptionParent;

    @NonNull
    public final PagImageView imageView;

    @NonNull
    public final FrameLayout titleParent;

    public CardViewBinding(@NonNull View rootView, @NonNull PagButtonView bottomBtn,
            @NonNull FrameLayout descriptionParent, @NonNull PagImageView imageView,
            @NonNull FrameLayout titleParent) {
        this.rootView = rootView;
        this.bottomBtn = bottomBtn;
        this.descriptionParent = descriptionParent;
        this.imageView = imageView;
        this.titleParent = titleParent;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the view given as root, which callers add or remove as the whole card.
        return rootView;
    }
}
