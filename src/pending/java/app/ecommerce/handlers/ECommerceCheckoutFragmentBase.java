package app.ecommerce.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import at.post.ecommerce.ui.ECommerceCheckoutFragment;

import app.intent.BaseBindingFragment;

/**
 * Base fragment that supplies a wrapped context, a wrapped inflater and a wrapped view model
 * factory, and injects itself once on first attach.
 */
public abstract class ECommerceCheckoutFragmentBase<VB extends q5.a_2> extends BaseBindingFragment<VB> implements bo.b_2 {
    public yn.h_2 componentContextWrapper;
    public final Object componentLock = new Object();
    public volatile yn.f_2 componentManager;
    public boolean disableGetContext;
    /**
     * Set before injection, so repeated onAttach calls never inject twice.
     */
    public boolean injected = false;

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object d() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new yn.f_2(this);
                }
            }
        }
        return this.componentManager.d();
    }

    /**
     * Creates the wrapper only once. The disable flag is read from the context that was current at
     * first creation.
     */
    public final void ensureComponentWrapper() {
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = new yn.h_2(super.getContext(), this);
            this.disableGetContext = vn.a_2.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Attaching again with a different activity would leave a stale wrapper, so this check
        // fails fast.
        a.b_2.n(this.componentContextWrapper == null || yn.f_2.b(this.componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentWrapper();
        if (!this.injected) {
            // The flag is set before the call, so a re-entrant attach cannot inject twice.
            this.injected = true;
            ((ECommerceCheckoutFragmentInjector) d()).injectCheckoutFragment((ECommerceCheckoutFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ECommerceCheckoutFragmentInjector) d()).injectCheckoutFragment((ECommerceCheckoutFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, unless the disable flag says otherwise.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        ensureComponentWrapper();
        return this.componentContextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a new wrapper, so inflated views get the wrapped context.
        return onGetLayoutInflater.cloneInContext(new yn.h_2(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory rather than replacing it.
        return xn.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
