/*
 * Binds one product card of the parcel stamp list: a FrameLayout root around a material card,
 * whose inner ConstraintLayout holds the product image, size and price. inflate, given a parent
 * for layout params, feeds bind. bind checks five children in order and builds the binding only
 * when every one is found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.post.app.R;
import at.post.app.ui.element.PagImageView;
import at.post.app.ui.element.PagTextView;

import com.google.android.material.card.MaterialCardView;

/** View binding of R.layout.parcelstamp_card: one parcel stamp product (image, size, price) in the products list. */
public final class ParcelstampCardBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    /**
     * Not a separate view: the constructor sets it to the root itself, so card and getRoot return
     * the same FrameLayout.
     */
    @NonNull
    public final FrameLayout card;
    @NonNull
    public final MaterialCardView cardMaterialView;
    @NonNull
    public final ConstraintLayout innerconstrait;
    @NonNull
    public final PagImageView ivParcelStamp;
    @NonNull
    public final PagTextView tvProductSize;
    @NonNull
    public final PagTextView tvProductPrice;

    private ParcelstampCardBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView cardMaterialView,
            @NonNull ConstraintLayout innerconstrait, @NonNull PagImageView ivParcelStamp,
            @NonNull PagTextView tvProductSize, @NonNull PagTextView tvProductPrice) {
        this.rootView = rootView;
        // Aliases the root instead of looking it up; bind receives the root directly and searches
        // only for the five views inside it.
        this.card = rootView;
        this.cardMaterialView = cardMaterialView;
        this.innerconstrait = innerconstrait;
        this.ivParcelStamp = ivParcelStamp;
        this.tvProductSize = tvProductSize;
        this.tvProductPrice = tvProductPrice;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ParcelstampCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the card get layout params that suit parent
        // without being added to it. When attachToParent is set, it is added here instead, and
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.parcelstamp_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ParcelstampCardBinding bind(@NonNull View rootView) {
        int id;
        // Example: if iv_parcelStamp is absent, the first two checks pass, id is left at
        // R.id.iv_parcelStamp, and the break skips the remaining two lookups and the constructor.
        missingId: {
            id = R.id.card_material_view;
            MaterialCardView cardMaterialView = ViewBindings.findChildViewById(rootView, id);
            if (cardMaterialView == null) {
                break missingId;
            }
            id = R.id.innerconstrait;
            ConstraintLayout innerconstrait = ViewBindings.findChildViewById(rootView, id);
            if (innerconstrait == null) {
                break missingId;
            }
            id = R.id.iv_parcelStamp;
            PagImageView ivParcelStamp = ViewBindings.findChildViewById(rootView, id);
            if (ivParcelStamp == null) {
                break missingId;
            }
            id = R.id.tv_product_size;
            PagTextView tvProductSize = ViewBindings.findChildViewById(rootView, id);
            if (tvProductSize == null) {
                break missingId;
            }
            id = R.id.tv_product_price;
            PagTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvProductPrice == null) {
                break missingId;
            }
            // The cast requires a FrameLayout root, which is also stored as card.
            return new ParcelstampCardBinding((FrameLayout) rootView, cardMaterialView, innerconstrait, ivParcelStamp,
                    tvProductSize, tvProductPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
