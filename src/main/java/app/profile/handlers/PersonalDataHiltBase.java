/*
 * Adds Hilt field injection to a view-binding fragment and acts as its own
 * GeneratedComponentManager: generatedComponent lazily creates one FragmentComponentManager and
 * returns its component. Either onAttach overload builds hiltContext, then injects once by casting
 * that component to PersonalDataFragmentInjector and this object to PersonalDataFragment. After
 * that, getContext, the layout inflater and the ViewModel factory hand out Hilt-aware versions.
 */
package app.profile.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.intent.BaseBindingFragment;
import at.post.profile.ui.PersonalDataFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class PersonalDataHiltBase<VB extends androidx.viewbinding.ViewBinding> extends BaseBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public FragmentContextWrapper hiltContext;
    public boolean hiltContextAttached;
    /**
     * Volatile and paired with the lock, so the double-checked creation in generatedComponent
     * makes only one manager even under concurrent calls.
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
        // Trace: the first attach finds hiltContext null and passes; a later attach passes only if
        // the wrapper's activity is this same activity, otherwise IllegalStateException is thrown.
        dagger.hilt.internal.Preconditions.checkState(this.hiltContext == null || FragmentComponentManager.findActivity(this.hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initHiltContext();
        this.injectIfNecessary();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater clone gets a fresh wrapper around its own context, so views it inflates
        // reach this fragment through their context.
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
        // Returns null only while there is no host context and the get-context fix is enabled;
        // otherwise the cached wrapper is returned.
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
            this.hiltContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hiltContextAttached = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    private void injectIfNecessary() {
        if (!this.injected) {
            // Set before the call, so the second onAttach pass of the same attach skips injection.
            this.injected = true;
            ((PersonalDataFragmentInjector) this.generatedComponent()).injectPersonalDataFragment((PersonalDataFragment) this);
        }
    }
}
