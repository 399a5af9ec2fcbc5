/*
 * Gives typed access to the views of the parcel stamp screen's layout, so callers use fields
 * instead of ID lookups. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up every required child by ID, throws if any is absent, and wraps the two included layouts
 * in their own binding classes. The result cannot change after construction: every field is final
 * and set once by the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import at.post.app.R;
import at.post.app.ui.element.PagButtonView;
import at.post.app.ui.element.PagInfoView;
import at.post.app.ui.element.PagTextView;
import bindings.ViewErrorBinding;
import identification.LoadingBinding;

/**
 * View binding of res/layout/fragment_parcel_stamp.xml (ParcelStampFragment): country and delivery
 * option rows, the product list, the info box, the next button, the error view and the loading view.
 */
public final class FragmentParcelStampBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the view it is given to this type before storing it.
     */
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final MaterialToolbar parcelstampToolbar;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ConstraintLayout constraintCountry;
    @NonNull
    public final PagTextView tvSubtitle;
    @NonNull
    public final ConstraintLayout constraintServices;
    @NonNull
    public final PagTextView tvShipmentMethodsSubtitle;
    @NonNull
    public final RecyclerView linearProducts;
    @NonNull
    public final PagTextView tvDetermineParcelStamp;
    @NonNull
    public final PagTextView tvCalculator;
    @NonNull
    public final PagTextView tvInfoButton;
    @NonNull
    public final PagInfoView infoDialog;
    @NonNull
    public final PagButtonView buttonNext;
    /**
     * These two hold bindings of included layouts rather than plain views. bind finds each
     * include's top view and wraps it with that layout's own bind, so their children are reached
     * through these objects.
     */
    @NonNull
    public final ViewErrorBinding viewError;
    @NonNull
    public final LoadingBinding loadingView;

    /**
     * Private, so instances come only from bind, which has already checked every view for null.
     */
    private FragmentParcelStampBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar parcelstampToolbar,
            @NonNull LinearLayout contentLayout, @NonNull ConstraintLayout constraintCountry, @NonNull PagTextView tvSubtitle,
            @NonNull ConstraintLayout constraintServices, @NonNull PagTextView tvShipmentMethodsSubtitle,
            @NonNull RecyclerView linearProducts, @NonNull PagTextView tvDetermineParcelStamp, @NonNull PagTextView tvCalculator,
            @NonNull PagTextView tvInfoButton, @NonNull PagInfoView infoDialog, @NonNull PagButtonView buttonNext,
            @NonNull ViewErrorBinding viewError, @NonNull LoadingBinding loadingView) {
        this.rootView = rootView;
        this.parcelstampToolbar = parcelstampToolbar;
        this.contentLayout = contentLayout;
        this.constraintCountry = constraintCountry;
        this.tvSubtitle = tvSubtitle;
        this.constraintServices = constraintServices;
        this.tvShipmentMethodsSubtitle = tvShipmentMethodsSubtitle;
        this.linearProducts = linearProducts;
        this.tvDetermineParcelStamp = tvDetermineParcelStamp;
        this.tvCalculator = tvCalculator;
        this.tvInfoButton = tvInfoButton;
        this.infoDialog = infoDialog;
        this.buttonNext = buttonNext;
        this.viewError = viewError;
        this.loadingView = loadingView;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentParcelStampBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentParcelStampBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attaching. The parent is still passed
        // so the root's layout params are built for it, and the addView below then attaches it.
        // With attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.fragment_parcel_stamp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentParcelStampBinding bind(@NonNull View rootView) {
        // Each lookup searches below the root by ID and yields null when nothing matches; all
        // fourteen lookups run before any of them is checked.
        MaterialToolbar parcelstampToolbar = ViewBindings.findChildViewById(rootView, R.id.parcelstamp_toolbar);
        LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.content_layout);
        ConstraintLayout constraintCountry = ViewBindings.findChildViewById(rootView, R.id.constraint_country);
        PagTextView tvSubtitle = ViewBindings.findChildViewById(rootView, R.id.tv_subtitle);
        ConstraintLayout constraintServices = ViewBindings.findChildViewById(rootView, R.id.constraint_services);
        PagTextView tvShipmentMethodsSubtitle = ViewBindings.findChildViewById(rootView, R.id.tv_shipment_methods_subtitle);
        RecyclerView linearProducts = ViewBindings.findChildViewById(rootView, R.id.linear_products);
        PagTextView tvDetermineParcelStamp = ViewBindings.findChildViewById(rootView, R.id.tv_determine_parcel_stamp);
        PagTextView tvCalculator = ViewBindings.findChildViewById(rootView, R.id.tv_calculator);
        PagTextView tvInfoButton = ViewBindings.findChildViewById(rootView, R.id.tv_info_button);
        PagInfoView infoDialog = ViewBindings.findChildViewById(rootView, R.id.info_dialog);
        PagButtonView buttonNext = ViewBindings.findChildViewById(rootView, R.id.button_next);
        // The included layouts are fetched as plain View, because only their top view is needed
        // for the nested bind calls below.
        View viewError = ViewBindings.findChildViewById(rootView, R.id.view_error);
        View loadingView = ViewBindings.findChildViewById(rootView, R.id.loading_view);
        // One combined check: the message names the whole layout, not which view was absent,
        // unlike the per-ID messages of the other bindings here.
        if (parcelstampToolbar == null || contentLayout == null || constraintCountry == null || tvSubtitle == null
                || constraintServices == null || tvShipmentMethodsSubtitle == null || linearProducts == null
                || tvDetermineParcelStamp == null || tvCalculator == null || tvInfoButton == null || infoDialog == null
                || buttonNext == null || viewError == null || loadingView == null) {
            throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceName(R.layout.fragment_parcel_stamp));
        }
        // The cast requires the layout's top view to be a CoordinatorLayout; a root of any other
        // type throws ClassCastException here.
        return new FragmentParcelStampBinding((CoordinatorLayout) rootView, parcelstampToolbar, contentLayout, constraintCountry,
                tvSubtitle, constraintServices, tvShipmentMethodsSubtitle, linearProducts, tvDetermineParcelStamp, tvCalculator,
                tvInfoButton, infoDialog, buttonNext, ViewErrorBinding.bind(viewError), LoadingBinding.bind(loadingView));
    }
}
