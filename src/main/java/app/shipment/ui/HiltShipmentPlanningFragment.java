/*
 * Adds Hilt injection to a view-binding fragment whose subclass must be
 * ShipmentPlanningDialogFragment. One FragmentComponentManager is created lazily under
 * componentLock, and generatedComponent returns its component. At attach, ensureHiltContext caches
 * a wrapped context, and then PlanningFragmentInjector injects the fragment's members once. The
 * wrapped context also backs getContext and inflated views, and ViewModels come through Hilt's
 * fragment factory.
 */
package app.shipment.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.intent.BaseVbFragment;
import at.post.shipment.ui.ShipmentPlanningDialogFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class HiltShipmentPlanningFragment<VB extends ViewBinding> extends BaseVbFragment<VB> implements GeneratedComponentManagerHolder {
    public android.content.ContextWrapper hiltContext;
    // true when the fragment get-context fix is disabled
    public boolean contextInjected;
    /**
     * Marked volatile because generatedComponent reads it without the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltShipmentPlanningFragment() {
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. A racing second thread finds the manager already set inside the
        // lock and reuses it.
        if (this.componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContextWrapper = this.hiltContext;
        // Rejects re-attaching to an activity other than the one the existing wrapper came from.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureHiltContext();
        // Injection runs once per instance even if both onAttach overloads are called. The cast
        // throws unless this is a ShipmentPlanningDialogFragment.
        if (!this.injected) {
            this.injected = true;
            ((PlanningFragmentInjector) this.generatedComponent()).injectPlanningFragment((ShipmentPlanningDialogFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void ensureHiltContext() {
        // Only the first call builds the wrapper and reads the flag.
        if (this.hiltContext == null) {
            Context context = super.getContext();
            this.hiltContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureHiltContext();
        if (!this.injected) {
            this.injected = true;
            ((PlanningFragmentInjector) this.generatedComponent()).injectPlanningFragment((ShipmentPlanningDialogFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Null is returned only when the base context is missing and the flag is false. Otherwise
        // the cached wrapper is returned.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        } else {
            this.ensureHiltContext();
            return this.hiltContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory creates the ViewModels it can inject and hands the rest to the default
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // The manager is made by generatedComponent on first use.
        if (this.componentManager == null) {
            // The result is ignored, because this call exists only to create componentManager.
            generatedComponent();
        }
        return this.componentManager;
    }
}
