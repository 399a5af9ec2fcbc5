package app.location.injection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.intent.BaseVbStateFragment;
import at.post.location.map.MapFragment;
import uo.d_2;
import yn.f_2;
import yn.h_2;

/**
 * Fragment base that builds a wrapped context and a lazily created component holder, and injects
 * MapFragment exactly once.
 */
public abstract class MapFragmentHiltBase<VB extends q5.a_2, S extends Parcelable> extends BaseVbStateFragment<VB, S> implements bo.b_2 {


    public h_2 hiltContext;
    public boolean hiltContextAttached;
    public volatile f_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public MapFragmentHiltBase(d_2<S> stateClass) {
        super(stateClass);
    }

    @Override
    public final Object d() {
        // Double-checked locking; the volatile field makes the constructed holder visible to other
        // threads before it is read outside the lock.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.d();
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(Activity activity) {
        // Both onAttach overloads may run for one attach, so the steps below must stay idempotent.
        super.onAttach(activity);
        // Fails if the fragment is attached again to a different activity
        a.b_2.n(
                hiltContext == null || f_2.b(hiltContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initHiltContext();
        injectIfNecessary();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the wrapped context, so they can reach the same component.
        return parentInflater.cloneInContext(
                new h_2(parentInflater, this));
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
        // Before attach, or after detach without the attached flag set, this returns null as
        // Fragment.getContext does.
        if (super.getContext() == null && !hiltContextAttached) {
            return null;
        }
        initHiltContext();
        return hiltContext;
    }

    // Provides the Hilt ViewModel factory.
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return xn.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Runs once; later calls keep the first wrapper even when the host context changes.
     */
    private void initHiltContext() {
        if (hiltContext == null) {
            hiltContext = new h_2(super.getContext(), this);
            hiltContextAttached = vn.a_2.a(super.getContext());
        }
    }

    private void injectIfNecessary() {
        if (!injected) {
            // The flag is set before injection, so a reentrant call cannot inject twice.
            injected = true;
            ((MapFragmentInjector) d()).injectMapFragment((MapFragment) this);
        }
    }
}
