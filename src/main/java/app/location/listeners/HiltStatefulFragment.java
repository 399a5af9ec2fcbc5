/*
 * Base fragment that wires Hilt injection into LocationFragment, which this object must be for the
 * cast in inject to succeed, on top of a view-binding state fragment keyed by a Kotlin class. On
 * the first attach it wraps the host context, builds a FragmentComponentManager lazily, and
 * injects once through LocationFragmentInjector. getContext and the layout inflater hand out that
 * wrapper, and view models use Hilt's factory around the default one. Unlike the filter and search
 * bases, its attach, context, inflater and inject methods can be overridden.
 */
package app.location.listeners;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import at.post.location.ui.LocationFragment;
import app.intent.BaseVbStateFragment;
import android.content.ContextWrapper;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltStatefulFragment<VB extends ViewBinding, S extends Parcelable>
        extends BaseVbStateFragment<VB, S>
        implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile so that the unlocked null check in generatedComponent never sees a partly built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so a reattach skips injection.
     */
    public boolean injected = false;

    // Creates the component manager once, using double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The key is passed unchanged to BaseVbStateFragment and is typed by the state class S.
     */
    public HiltStatefulFragment(kotlin.reflect.KClass<S> key) {
        super(key);
    }

    // Returns null when the fragment has no context and the fix flag is not set.
    @Override
    public Context getContext() {
        // After detach, super.getContext() is null: with the flag false this returns null, and
        // with it true it returns the saved wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // A second attach must come from the same activity as the saved wrapper; otherwise
        // checkState fails.
        Preconditions.checkState(componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public void inject() {
        // Both onAttach overloads call this, and the flag turns every call after the first into a
        // no-op; an override that skips super leaves the fragment uninjected.
        if (!injected) {
            injected = true;
            ((LocationFragmentInjector) generatedComponent()).injectLocationFragment((LocationFragment) this);
        }
    }
}
