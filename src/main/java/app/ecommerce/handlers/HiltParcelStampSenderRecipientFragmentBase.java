/*
 * Hooks the sender and recipient screen into Hilt. A FragmentComponentManager is created lazily
 * under a lock and yields the component. On the first onAttach of either overload, the context
 * wrapper is built and the component is cast to ParcelStampSenderRecipientFragmentInjector, whose
 * injectSenderRecipientFragment receives this instance. getContext(), the cloned inflater and the
 * default view model factory are all Hilt-aware, and the injected flag limits injection to one
 * run.
 */
package app.ecommerce.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.intent.BaseBindingFragment;
import at.post.ecommerce.ui.ParcelStampSenderRecipientFragment;
import android.content.ContextWrapper;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltParcelStampSenderRecipientFragmentBase<VB extends ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManager<Object> {
  /**
   * Wrapper around the base context. It is created once and returned by getContext() from then on.
   */
  public ContextWrapper componentManager;
  /**
   * Records isFragmentGetContextFixDisabled when the wrapper is built. When false, getContext()
   * returns null without a base context.
   */
  public boolean contextAvailable;
  /**
   * Volatile, so the unlocked read in generatedComponent() sees a complete manager.
   */
  public volatile FragmentComponentManager generatedComponent;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Checked once without the lock and once with it, so only one manager is ever created.
    if (this.generatedComponent == null) {
      synchronized (this.componentLock) {
        if (this.generatedComponent == null) {
          this.generatedComponent = new FragmentComponentManager(this);
        }
      }
    }
    // The component returned here must implement ParcelStampSenderRecipientFragmentInjector for
    // the attach casts to succeed.
    return this.generatedComponent.generatedComponent();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContextWrapper = this.componentManager;
    // First attach passes because the wrapper is still null. Later attaches must resolve to the
    // same activity, or this throws.
    Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    // The flag is set before injection, so the other overload finds it true and skips.
    if (!this.injected) {
      this.injected = true;
      ((ParcelStampSenderRecipientFragmentInjector) generatedComponent()).injectSenderRecipientFragment((ParcelStampSenderRecipientFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models without an explicit factory resolve through Hilt's fragment factory, which
    // delegates to the superclass one.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!this.injected) {
      this.injected = true;
      ((ParcelStampSenderRecipientFragmentInjector) generatedComponent()).injectSenderRecipientFragment((ParcelStampSenderRecipientFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
    // The inflater clone gives inflated views the fragment-scoped wrapper.
    return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
  }

  public final void ensureComponentManager() {
    if (this.componentManager == null) {
      Context context = super.getContext();
      this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
      // Evaluated only once, at wrapper creation.
      this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Null only when there is no base context and the flag is false. Otherwise this returns the
    // wrapper, built on first use.
    if (super.getContext() == null && !this.contextAvailable) {
      return null;
    }
    ensureComponentManager();
    return this.componentManager;
  }
}
