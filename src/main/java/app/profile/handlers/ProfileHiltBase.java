/*
 * Gives a view-binding fragment Hilt field injection, with the class serving as its own
 * GeneratedComponentManager. Whichever onAttach overload runs first creates hiltContext and then
 * injects once, casting the component from generatedComponent to ProfileFragmentInjector and this
 * object to ProfileFragment. From then on, getContext returns the wrapper, inflated views get a
 * Hilt-aware context, and ViewModels come from Hilt's factory.
 */
package app.profile.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.intent.BaseBindingFragment;
import at.post.profile.ui.ProfileFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class ProfileHiltBase<VB extends androidx.viewbinding.ViewBinding> extends BaseBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public FragmentContextWrapper hiltContext;
    public boolean hiltContextAttached;
    /**
     * Written only inside the lock and declared volatile, so concurrent generatedComponent calls
     * agree on a single manager.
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
        // checkState throws IllegalStateException with the given message when the wrapper's
        // activity differs from the one now attaching.
        dagger.hilt.internal.Preconditions.checkState(this.hiltContext == null || FragmentComponentManager.findActivity(this.hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initHiltContext();
        this.injectIfNecessary();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
        return parentInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(parentInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initHiltContext();
        this.injectIfNecessary();
    }

    @Override
    public final Context getContext() {
        // Trace: before attach, the host context is null and the flag still false, so null comes
        // back; once the wrapper exists and the fix is disabled, it is returned even after detach.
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

    public final void initHiltContext() {
        if (this.hiltContext == null) {
            // The flag is read from the same host context the wrapper is built from, and only on
            // the first call.
            this.hiltContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hiltContextAttached = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    private void injectIfNecessary() {
        if (!this.injected) {
            // Set before casting and injecting, so a second onAttach in the same attach, or any
            // later attach, does nothing here.
            this.injected = true;
            ((ProfileFragmentInjector) this.generatedComponent()).inject((ProfileFragment) this);
        }
    }
}
