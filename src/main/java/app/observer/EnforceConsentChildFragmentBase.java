/*
 * Connects a binding child fragment to Hilt injection. On the first onAttach it creates a context
 * wrapper and then has the lazily built component, cast to ConsentChildFragmentInjector, inject
 * this object as an EnforceConsentChildFragment. getContext and the inflater both expose the
 * wrapper, and view models are built through Hilt's default factory.
 */
package app.observer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.intent.BaseBindingFragment;

import at.post.consent.EnforceConsentChildFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.Contexts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class EnforceConsentChildFragmentBase<VB extends ViewBinding>
    extends BaseBindingFragment<VB>
    implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards against a second injection when onAttach runs again through either overload.
     */
    public boolean injected = false;

    /**
     * The volatile field lets the unlocked first check see a manager that another thread has fully
     * built.
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the component manager is created once, lazily.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // The first attach always passes because no wrapper exists yet; a later attach must come
        // from the same activity the wrapper was made for.
        Preconditions.checkState(
            this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be"
                + " retained.");
        ensureComponentContext();

        // The cast requires this object to be an EnforceConsentChildFragment and the component to
        // implement ConsentChildFragmentInjector.
        if (!this.injected) {
            this.injected = true;
            ((ConsentChildFragmentInjector) this.generatedComponent()).injectFragment((EnforceConsentChildFragment) this);
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context that carries the fragment component.
        return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Runs only while componentContext is null; both onAttach overloads and getContext call it, so
     * whichever comes first creates the wrapper.
     */
    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();

        if (!this.injected) {
            this.injected = true;
            ((ConsentChildFragmentInjector) this.generatedComponent()).injectFragment((EnforceConsentChildFragment) this);
        }

    }

    @Override
    public final Context getContext() {
        // A detached fragment yields null unless the fix flag, read when the wrapper was made, is
        // disabled; then the wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.ensureComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
