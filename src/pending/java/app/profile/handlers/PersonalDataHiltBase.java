package app.profile.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.intent.BaseBindingFragment;
import at.post.profile.ui.PersonalDataFragment;
import yn.f_2;
import yn.h_2;

/**
 * Same attach, context and one-time injection scheme as the other fragment bases, here for
 * PersonalDataFragment.
 */
public abstract class PersonalDataHiltBase<VB extends q5.a_2> extends BaseBindingFragment<VB> implements bo.b_2 {
    public h_2 hiltContext;
    public boolean hiltContextAttached;
    public volatile f_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object d() {
        // Double-checked locking on the volatile field creates the holder once, even under
        // concurrent calls.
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
        // Throws if a retained fragment is reattached to a different activity, because the cached
        // wrapper would point at the old one.
        a.b_2.n(this.hiltContext == null || f_2.b(this.hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initHiltContext();
        this.injectIfNecessary();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context so child views see the fragment's wrapper.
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
        // Returns null only while the plain context is gone and the wrapper never reported being
        // attached.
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
     * Created on first use and never replaced afterwards.
     */
    public final void initHiltContext() {
        if (this.hiltContext == null) {
            this.hiltContext = new h_2(super.getContext(), this);
            this.hiltContextAttached = vn.a_2.a(super.getContext());
        }
    }

    private void injectIfNecessary() {
        if (!this.injected) {
            // Marking before injecting keeps repeated onAttach calls from injecting again.
            this.injected = true;
            ((PersonalDataFragmentInjector) this.d()).injectPersonalDataFragment((PersonalDataFragment) this);
        }
    }
}
