/*
 * Adds Hilt injection to a view-binding fragment base. generatedComponent lazily creates one
 * FragmentComponentManager under componentLock and hands out its component. Each onAttach overload
 * wraps the context through ensureHiltContext, then injects once into the
 * ShipmentRedirectBranchSelectionFragment subclass. getContext and onGetLayoutInflater expose the
 * wrapped context. getDefaultViewModelProviderFactory routes ViewModel creation through Hilt's
 * fragment factory.
 */
package app.shipment.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.intent.BaseBindingFragment;
import at.post.shipment.ui.ShipmentRedirectBranchSelectionFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class HiltRedirectBranchSelectionFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManagerHolder {
    public android.content.ContextWrapper hiltContext;
    // true when the fragment get-context fix is disabled
    public boolean contextInjected;
    /**
     * Marked volatile so that a thread seeing it non-null also sees a fully built manager. The
     * unlocked first check in generatedComponent relies on this.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltRedirectBranchSelectionFragment() {
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The outer test skips the lock once the manager exists, and the
        // inner test stops two racing threads from each building one.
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
        // If a wrapper already exists, its activity must be the one now passed in, so the fragment
        // cannot be moved to a new host.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureHiltContext();
        // Both overloads can run for one attach, and this flag makes injection happen only once.
        // The cast throws unless this object is a ShipmentRedirectBranchSelectionFragment.
        if (!this.injected) {
            this.injected = true;
            ((RedirectBranchSelectionComponent) this.generatedComponent()).injectBranchSelectionFragment((ShipmentRedirectBranchSelectionFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void ensureHiltContext() {
        // Built lazily on the first call, and never replaced afterwards.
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
            ((RedirectBranchSelectionComponent) this.generatedComponent()).injectBranchSelectionFragment((ShipmentRedirectBranchSelectionFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the flag is false. Otherwise the
        // lazily built wrapper is returned.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        } else {
            this.ensureHiltContext();
            return this.hiltContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory serves ViewModels it can inject and passes the rest to the default
        // factory given here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // The manager is made by generatedComponent on first use.
        if (this.componentManager == null) {
            // The returned component is discarded, because the call is made only to fill
            // componentManager.
            generatedComponent();
        }
        return this.componentManager;
    }
}
