/*
 * Acts as the Hilt base for the place redirect fragment, doing the same component work as the
 * neighbor base with its own injector. It creates the component manager lazily under componentLock
 * and injects the concrete fragment once across both onAttach overloads. It also replaces the
 * fragment's context and layout inflater with wrappers tied to the component. The context wrapper
 * must exist before injection, which is why each onAttach ensures it first.
 */
package app.shipment.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.intent.BaseBindingFragment;
import at.post.shipment.ui.ShipmentRedirectPlaceFragment;

public abstract class ShipmentRedirectPlaceBaseFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    public android.content.ContextWrapper componentManager;
    /**
     * Volatile so that the double-checked creation in generatedComponent never hands out a partly
     * built manager to another thread.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Guards against a second injection when both onAttach overloads run for one attach.
     */
    public boolean injected = false;
    public boolean disableGetContext;

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContextWrapper = this.componentManager;
        // Re-attaching to an activity other than the one the existing wrapper belongs to throws
        // with this message; on the first attach the wrapper is null and the check passes.
        dagger.hilt.internal.Preconditions.checkState(componentContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (this.injected) {
            return;
        }
        // Set before injecting; the cast needs this instance to be a
        // ShipmentRedirectPlaceFragment, and any other subclass throws ClassCastException here.
        this.injected = true;
        ((PlaceFragmentInjector) generatedComponent()).injectRedirectPlaceFragment((ShipmentRedirectPlaceFragment) this);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflation goes through a clone of the inflater whose context is the Hilt wrapper.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // Built at most once, from the base context; the flag read next controls getContext
            // after detach.
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((PlaceFragmentInjector) generatedComponent()).injectRedirectPlaceFragment((ShipmentRedirectPlaceFragment) this);
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the flag disables that behaviour, in which case the
        // wrapper is returned.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one for view models created through this
        // fragment.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // The manager is made by generatedComponent on first use.
        if (this.generatedComponentManager == null) {
            generatedComponent();
        }
        return this.generatedComponentManager;
    }
}
