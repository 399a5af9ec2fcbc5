/*
 * Provides MyOrderDetailsFragment with component-based injection. Attaching wraps the host
 * context, lazily builds the fragment component manager and, once per instance, injects the
 * fragment through MyOrderDetailsFragmentInjector. From then on getContext yields the wrapper,
 * inflation uses a wrapped inflater clone, and view models come from Hilt's decorated factory.
 */
package app.ecommerce.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import at.post.ecommerce.ui.MyOrderDetailsFragment;

import app.intent.BaseBindingFragment;
import android.content.ContextWrapper;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class MyOrderDetailsFragmentBase<VB extends ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContextWrapper;
    public final Object componentLock = new Object();
    /**
     * volatile so the lazy creation in generatedComponent is seen complete by every thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Computed once with the wrapper; when true, getContext returns the wrapper regardless of the
     * host context.
     */
    public boolean disableGetContext;
    /**
     * Flag that keeps injection to a single run even if onAttach fires more than once.
     */
    public boolean injected = false;

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Creates the wrapper and reads the flag only while the wrapper is still null.
     */
    public final void ensureComponentWrapper() {
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails the state check when a previously built wrapper resolves to an activity other than
        // this one.
        Preconditions.checkState(this.componentContextWrapper == null || FragmentComponentManager.findActivity(this.componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentWrapper();
        if (!this.injected) {
            this.injected = true;
            ((MyOrderDetailsFragmentInjector) generatedComponent()).inject((MyOrderDetailsFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentWrapper();
        if (!this.injected) {
            this.injected = true;
            ((MyOrderDetailsFragmentInjector) generatedComponent()).inject((MyOrderDetailsFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null for a missing host context unless disableGetContext is set, in which case
        // the existing wrapper is used.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        ensureComponentWrapper();
        return this.componentContextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the inherited inflater and clones it into that wrapper, so views inflated here see
        // the component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt decorates the inherited factory and falls back to it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
