package app.profile.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.intent.BaseBindingFragment;
import at.post.profile.ui.ProfileFragment;
import yn.f_2;
import yn.h_2;

/**
 * Fragment base for ProfileFragment: lazy component holder, wrapped context and a single
 * injection.
 */
public abstract class ProfileHiltBase<VB extends q5.a_2> extends BaseBindingFragment<VB> implements bo.b_2 {
    public h_2 hiltContext;
    public boolean hiltContextAttached;
    public volatile f_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object d() {
        // Double-checked locking; volatile publication makes the holder safe to read without the
        // lock.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f_2(this);
                }
            }
        }

        return this.componentManager.d();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects reattachment to a different activity, since the wrapper built earlier stays
        // cached.
        a.b_2.n(this.hiltContext == null || f_2.b(this.hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initHiltContext();
        this.injectIfNecessary();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
        return parentInflater.cloneInContext(new h_2(parentInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initHiltContext();
        this.injectIfNecessary();
    }

    @Override
    public final Context getContext() {
        // Mirrors Fragment.getContext by returning null when detached and the wrapper has no
        // attached flag.
        if (super.getContext() == null && !this.hiltContextAttached) {
            return null;
        } else {
            this.initHiltContext();
            return this.hiltContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return xn.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Kept after the first call; super.getContext supplies the base context only at that moment.
     */
    public final void initHiltContext() {
        if (this.hiltContext == null) {
            this.hiltContext = new h_2(super.getContext(), this);
            this.hiltContextAttached = vn.a_2.a(super.getContext());
        }
    }

    private void injectIfNecessary() {
        if (!this.injected) {
            // The flag is set first, so both onAttach overloads together inject only once.
            this.injected = true;
            ((ProfileFragmentInjector) this.d()).inject((ProfileFragment) this);
        }
    }
}
