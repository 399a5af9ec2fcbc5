/*
 * Adds Hilt injection to a view-binding fragment whose concrete subclass must be
 * ShipmentRedirectDateFragment. A single FragmentComponentManager is created lazily under
 * componentLock, and generatedComponent hands out its component. On attach, ensureHiltContext
 * caches a wrapped context in hiltContext, and the component then injects the fragment once,
 * guarded by injected. The wrapped context is served by getContext and the layout inflater, and
 * ViewModels come from Hilt's fragment factory.
 */
package app.shipment.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.intent.BaseBindingFragment;
import at.post.shipment.ui.ShipmentRedirectDateFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class HiltRedirectDateFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManagerHolder {
    public android.content.ContextWrapper hiltContext;
    // true when the fragment get-context fix is disabled
    public boolean contextInjected;
    /**
     * Marked volatile so the unlocked read in generatedComponent never sees a partly built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltRedirectDateFragment() {
    }

    @Override
    public final Object generatedComponent() {
        // The first test avoids locking on every call. The second test, inside the lock, keeps
        // creation to exactly one manager.
        if (this.componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContextWrapper = this.hiltContext;
        // Fails when an existing wrapper belongs to a different activity than the one attaching
        // now.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureHiltContext();
        // The guard keeps injection to once when both onAttach overloads fire. The cast throws
        // unless this is a ShipmentRedirectDateFragment.
        if (!this.injected) {
            this.injected = true;
            ((RedirectDateFragmentInjector) this.generatedComponent()).injectRedirectDateFragment((ShipmentRedirectDateFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void ensureHiltContext() {
        // The wrapper and the flag are computed together once, and later calls return early.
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
            ((RedirectDateFragmentInjector) this.generatedComponent()).injectRedirectDateFragment((ShipmentRedirectDateFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Without a base context and with the flag false this yields null. In every other case it
        // yields the cached wrapper, building it if needed.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        } else {
            this.ensureHiltContext();
            return this.hiltContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt supply injectable ViewModels, and the default factory covers the others.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // The manager is made by generatedComponent on first use.
        if (this.componentManager == null) {
            // Called only for its side effect of creating componentManager.
            generatedComponent();
        }
        return this.componentManager;
    }
}
