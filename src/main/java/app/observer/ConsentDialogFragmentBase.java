/*
 * Connects a binding fragment to Hilt dependency injection. The first onAttach builds a context
 * wrapper in ensureComponentContext. It then asks the lazily built component, cast to
 * ConsentDialogInjector, to inject this fragment as an EnforceConsentFragment, and the injected
 * flag keeps that to one time. getContext and the layout inflater hand out the wrapped context so
 * that views and lookups reach the fragment component. The view model factory is routed through
 * Hilt's defaults.
 */
package app.observer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.intent.BaseBindingFragment;

import at.post.consent.EnforceConsentFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.Contexts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class ConsentDialogFragmentBase<VB extends ViewBinding>
    extends BaseBindingFragment<VB>
    implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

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

        // Rejects reattaching to a different activity, because the cached wrapper belongs to the
        // first one; the first attach passes because componentContext is still null.
        Preconditions.checkState(
            this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be"
                + " retained.");
        ensureComponentContext();

        // The flag is set before injecting so that a later onAttach, from either overload, does
        // not inject again; the cast fails unless this object is an EnforceConsentFragment and the
        // component implements ConsentDialogInjector.
        if (!this.injected) {
            this.injected = true;
            ((ConsentDialogInjector) this.generatedComponent()).injectDialog((EnforceConsentFragment) this);
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a wrapper context so that views inflated for this fragment see
        // the fragment component, not only the activity's.
        return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Builds the wrapper at most once and reads the GetContextFix flag from the same base context
     * at that moment; the flag later decides what getContext returns while detached.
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
            ((ConsentDialogInjector) this.generatedComponent()).injectDialog((EnforceConsentFragment) this);
        }

    }

    @Override
    public final Context getContext() {
        // With no base context, for example after detaching, this returns null unless the fix flag
        // is disabled; in that case the wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.ensureComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt view models receive their dependencies; other
        // view models fall back to the superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
