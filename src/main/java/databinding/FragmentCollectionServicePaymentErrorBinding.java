/*
 * Holds the payment error screen's scroll root and its two buttons as final fields, each set once
 * by the public constructor. Unlike the other bindings here, it has no inflate or bind of its own.
 */
package databinding;

import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import at.post.app.ui.element.PagButtonView;

/**
 * View binding of res/layout/fragment_collection_service_payment_error.xml, made by
 * EcommercePaymentErrorFragment.createBinding: the two buttons of the payment error screen.
 */
public final class FragmentCollectionServicePaymentErrorBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final PagButtonView btnGoToCheckout;
    @NonNull
    public final PagButtonView btnTryAgain;

    public FragmentCollectionServicePaymentErrorBinding(@NonNull ScrollView rootView,
            @NonNull PagButtonView btnGoToCheckout, @NonNull PagButtonView btnTryAgain) {
        this.rootView = rootView;
        this.btnGoToCheckout = btnGoToCheckout;
        this.btnTryAgain = btnTryAgain;
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}
