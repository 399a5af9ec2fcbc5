/*
 * Adds Hilt field injection to a view-binding fragment that holds saved state. Either onAttach
 * overload builds hiltContext, a context wrapper bound to this fragment, and then injects once by
 * casting the lazily created component to MapFragmentInjector and this object to MapFragment.
 * Afterwards, getContext, the layout inflater and the default ViewModel factory all come from
 * Hilt, and reattaching to a different activity is rejected.
 */
package app.location.injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.intent.BaseVbStateFragment;
import at.post.location.map.MapFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import kotlin.reflect.KClass;

public abstract class MapFragmentHiltBase<VB extends ViewBinding, S extends Parcelable> extends BaseVbStateFragment<VB, S> implements GeneratedComponentManagerHolder {


    /**
     * Built once by initHiltContext from the host context, and handed out by getContext from then
     * on.
     */
    public ContextWrapper hiltContext;
    /**
     * True when the get-context fix is disabled; in that case getContext keeps returning
     * hiltContext even after the host context is gone.
     */
    public boolean hiltContextAttached;
    /**
     * Volatile, so a thread that reads it as non-null without the lock also sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards against injecting twice when both onAttach overloads run for one attach.
     */
    public boolean injected = false;

    public MapFragmentHiltBase(KClass<S> stateClass) {
        super(stateClass);
    }

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner one stops two racing threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if the fragment is attached again to a different activity
        Preconditions.checkState(
                hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initHiltContext();
        injectIfNecessary();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
        return parentInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(parentInflater, this));
    }

    // Standard lifecycle injection point for Fragments.
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initHiltContext();
        injectIfNecessary();
    }

    // Provides the Hilt context wrapper instead of the plain host context.
    @Override
    public final Context getContext() {
        // Trace: after detach, super.getContext() is null; with hiltContextAttached false this
        // returns null, and with it true the wrapper built earlier is returned.
        if (super.getContext() == null && !hiltContextAttached) {
            return null;
        }
        initHiltContext();
        return hiltContext;
    }

    // Provides the Hilt ViewModel factory.
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void initHiltContext() {
        if (hiltContext == null) {
            // Captures the context present at the first call; later calls keep this wrapper, which
            // the activity check in onAttach relies on.
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hiltContextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    private void injectIfNecessary() {
        if (!injected) {
            // The flag is set before injecting; both casts throw ClassCastException if the
            // component or this instance is not of the expected type.
            injected = true;
            ((MapFragmentInjector) generatedComponent()).injectMapFragment((MapFragment) this);
        }
    }
}
