/*
 * Binds the size-selection dialog's layout: a product list and the cancel and apply buttons under
 * a LinearLayout root. inflate hands the new root to bind, which checks the three children in a
 * fixed order and builds the binding only when all are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.post.app.R;
import at.post.app.ui.element.PagButtonView;

/** View binding of R.layout.fragment_parcelstamp_select_size_dialog: the products of a size and two buttons. */
public final class FragmentParcelstampSelectSizeDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView linearProducts;
    @NonNull
    public final PagButtonView buttonCancel;
    @NonNull
    public final PagButtonView buttonApply;

    private FragmentParcelstampSelectSizeDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView linearProducts,
            @NonNull PagButtonView buttonCancel, @NonNull PagButtonView buttonApply) {
        this.rootView = rootView;
        this.linearProducts = linearProducts;
        this.buttonCancel = buttonCancel;
        this.buttonApply = buttonApply;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentParcelstampSelectSizeDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; when attachToParent is true the root is added by hand, so parent
        // must then be non-null. This class has no single-argument overload.
        View root = inflater.inflate(R.layout.fragment_parcelstamp_select_size_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentParcelstampSelectSizeDialogBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each lookup first stores its ID in id, so a break leaves id naming the
        // first missing view and skips the return. Example: with button_cancel absent, the list
        // check passes, id is left at R.id.button_cancel, and the exception reads "Missing
        // required view with ID: " followed by that ID's full resource name, of the form
        // package:id/button_cancel.
        missingId: {
            id = R.id.linear_products;
            RecyclerView linearProducts = ViewBindings.findChildViewById(rootView, id);
            if (linearProducts == null) {
                break missingId;
            }
            id = R.id.button_cancel;
            PagButtonView buttonCancel = ViewBindings.findChildViewById(rootView, id);
            if (buttonCancel == null) {
                break missingId;
            }
            id = R.id.button_apply;
            PagButtonView buttonApply = ViewBindings.findChildViewById(rootView, id);
            if (buttonApply == null) {
                break missingId;
            }
            return new FragmentParcelstampSelectSizeDialogBinding((LinearLayout) rootView, linearProducts, buttonCancel, buttonApply);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
