/*
 * Hooks a location fragment into Hilt. ensureHiltContext builds one context wrapper and caches it
 * in hiltContext, and getContext and both onAttach overloads share it. Each onAttach then calls
 * inject, which runs member injection once through the component from generatedComponent().
 */
package app.shipment.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import at.post.location.ui.LocationFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltLocationFragment extends LocationFragment {
    public android.content.ContextWrapper hiltContext;
    // true when the fragment get-context fix is disabled
    public boolean contextInjected;
    public boolean injected3 = false;

    /**
     * The wrapper is built only on the first call, and later calls keep the cached one.
     */
    private void ensureHiltContext() {
        if (this.hiltContext == null) {
            Context context = super.getContext();
            this.hiltContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapped context lets views inflated here reach the
        // fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null unless the flag is set. With the flag set, the cached
        // wrapper is returned even when the base context is gone.
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            this.ensureHiltContext();
            return this.hiltContext;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContextWrapper = this.hiltContext;
        // A repeated attach is accepted only for the same activity the existing wrapper resolves
        // to. Any other activity fails the check.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureHiltContext();
        this.inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureHiltContext();
        this.inject();
    }

    @Override
    public final void inject() {
        // The flag keeps injection to one run per instance. The cast requires this object to be a
        // ShipmentRedirectLocationFragment.
        if (!injected3) {
            injected3 = true;
            ((ShipmentDetailFragmentInjector2) generatedComponent()).injectDetailFragment((ShipmentRedirectLocationFragment) this);
        }

    }
}
