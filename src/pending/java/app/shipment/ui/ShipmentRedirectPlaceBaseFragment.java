package app.shipment.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.intent.BaseBindingFragment;
import at.post.shipment.ui.ShipmentRedirectPlaceFragment;

/**
 * Hilt base for the redirect-place fragment; same lazy component and single-injection rules as the
 * neighbour variant.
 */
public abstract class ShipmentRedirectPlaceBaseFragment<VB extends q5.a_2> extends BaseBindingFragment<VB> implements bo.b_2 {
    public yn.h_2 componentManager;
    public volatile yn.f_2 generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean disableGetContext;

    @Override
    public final Object d() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new yn.f_2(this);
                }
            }
        }
        return this.generatedComponentManager.d();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        yn.h_2 componentContextWrapper = this.componentManager;
        // A retained fragment reattached to a new activity would keep a stale context, so this is
        // asserted.
        a.b_2.n(componentContextWrapper == null || yn.f_2.b(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((PlaceFragmentInjector) d()).injectRedirectPlaceFragment((ShipmentRedirectPlaceFragment) this);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new yn.h_2(onGetLayoutInflater, this));
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new yn.h_2(super.getContext(), this);
            this.disableGetContext = vn.a_2.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Guards against double injection when both onAttach overloads are invoked.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((PlaceFragmentInjector) d()).injectRedirectPlaceFragment((ShipmentRedirectPlaceFragment) this);
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return xn.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
