/*
 * Gives the sender and recipient screen typed access to its root and three child views, so it does
 * not repeat id lookups. Both inflate overloads build the view tree and pass it to bind. bind
 * resolves every child once and fails at once if one is absent. The fields are final and set only
 * by the private constructor, so a binding keeps the same views for its whole life.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

import at.post.app.R;
import at.post.app.ui.element.PagButtonView;

/**
 * View binding of res/layout/fragment_parcel_stamp_sender_recipient.xml
 * (ParcelStampSenderRecipientFragment): the toolbar, the sender/recipient list and the next button.
 */
public final class FragmentParcelStampSenderRecipientBinding implements ViewBinding {
    /**
     * Private, and reachable only through getRoot, which is the single root accessor that
     * ViewBinding declares.
     */
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final EpoxyRecyclerView recyclerView;
    @NonNull
    public final PagButtonView buttonNext;

    private FragmentParcelStampSenderRecipientBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar,
            @NonNull EpoxyRecyclerView recyclerView, @NonNull PagButtonView buttonNext) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.buttonNext = buttonNext;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentParcelStampSenderRecipientBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, so the root gets no layout params from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentParcelStampSenderRecipientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false stops the inflater from attaching the root; the parent only supplies
        // layout params, and attaching is done by hand below when asked.
        View root = inflater.inflate(R.layout.fragment_parcel_stamp_sender_recipient, parent, false);
        if (attachToParent) {
            // An attachToParent of true requires a non-null parent; with a null parent this call
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentParcelStampSenderRecipientBinding bind(@NonNull View rootView) {
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
        EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
        PagButtonView buttonNext = ViewBindings.findChildViewById(rootView, R.id.button_next);
        // All three views are required, so one missing view aborts the whole bind, and the message
        // names the layout rather than the missing id.
        if (toolbar == null || recyclerView == null || buttonNext == null) {
            throw new NullPointerException("Missing required view in "
                    + rootView.getResources().getResourceName(R.layout.fragment_parcel_stamp_sender_recipient));
        }
        // The cast assumes the layout's root is a CoordinatorLayout; a root of any other type
        // throws ClassCastException here.
        return new FragmentParcelStampSenderRecipientBinding((CoordinatorLayout) rootView, toolbar, recyclerView, buttonNext);
    }
}
