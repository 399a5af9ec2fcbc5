/*
 * Adds Hilt field injection to a view-binding fragment and acts as its own
 * GeneratedComponentManager. The component manager is created lazily under a lock, and its
 * component is cast to SalutationDialogInjector when either onAttach overload first runs.
 * Injection happens once per instance, after hiltContext, the fragment's context wrapper, exists.
 * getContext then returns that wrapper, layout inflation uses a Hilt-aware context, and ViewModels
 * come from Hilt's factory.
 */
package app.profile.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.intent.BaseVbFragment;
import at.post.profile.ui.SalutationDialogFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class SalutationDialogHiltBase<VB extends androidx.viewbinding.ViewBinding> extends BaseVbFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public FragmentContextWrapper hiltContext;
    public boolean hiltContextAttached;
    /**
     * Volatile, so the unlocked null check in generatedComponent never sees a partly built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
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
        // Passes on the first attach, when hiltContext is still null, and on a reattach only to
        // the same activity.
        dagger.hilt.internal.Preconditions.checkState(this.hiltContext == null || FragmentComponentManager.findActivity(this.hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initHiltContext();
        this.injectIfNecessary();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
        return parentInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(parentInflater, this));
    }

    public final void initHiltContext() {
        if (this.hiltContext == null) {
            // Built from the host context seen on the first call and kept for the lifetime of the
            // instance.
            this.hiltContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hiltContextAttached = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initHiltContext();
        this.injectIfNecessary();
    }

    private void injectIfNecessary() {
        if (!this.injected) {
            this.injected = true;
            SalutationDialogInjector injector = (SalutationDialogInjector) this.generatedComponent();
            // The cast throws ClassCastException unless this instance is a
            // SalutationDialogFragment; the injector call itself takes no argument.
            SalutationDialogFragment fragment = (SalutationDialogFragment) this;
            injector.injectSalutationDialog();
        }
    }

    @Override
    public final Context getContext() {
        // Null is returned only while there is no host context and the get-context fix is enabled.
        if (super.getContext() == null && !this.hiltContextAttached) {
            return null;
        } else {
            this.initHiltContext();
            return this.hiltContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
