/*
 * Wires a CountryDialogFragment into Hilt. A FragmentComponentManager is built on first demand
 * behind double-checked locking, and the first onAttach casts its component to
 * CountryDialogInjector and injects this fragment. The host context is wrapped once in a
 * FragmentContextWrapper that getContext returns; each layout inflater is cloned around a new
 * wrapper. A subclass that is not a CountryDialogFragment fails the cast when first attached.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.intent.BaseVbFragment;
import at.post.addressselection.ui.CountryDialogFragment;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltCountryDialogFragment<VB extends ViewBinding> extends BaseVbFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Filled once by initContextWrapper and kept afterwards, even across a re-attach to the same
     * activity.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * Set together with the wrapper; a true value lets getContext return the wrapper after detach.
     */
    public boolean disableGetContext;
    /**
     * Volatile so the double-checked creation publishes the manager safely across threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Marks injection as done before it runs, so both attach overloads inject only once.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Only the first caller, or racing first callers, reach the lock; the inner check creates
        // the manager once.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper componentContextWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // An existing wrapper bound to a different activity fails the precondition, while the
        // first attach has no wrapper and passes.
        if (componentContextWrapper != null && FragmentComponentManager.findActivity(componentContextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkArgument(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((CountryDialogInjector) generatedComponent()).injectCountryDialog((CountryDialogFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning swaps in a fragment context wrapper while keeping the inflater's setup, so
        // inflated views see the component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initContextWrapper() {
        // Uses the raw super.getContext, since the overridden getContext calls back here and would
        // recurse while the wrapper is null.
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((CountryDialogInjector) generatedComponent()).injectCountryDialog((CountryDialogFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Null before attach and, with the flag false, after detach; once the flag is true the
        // wrapper already exists and is returned.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is wrapped by Hilt's fragment factory, so view models are created
        // through the component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
