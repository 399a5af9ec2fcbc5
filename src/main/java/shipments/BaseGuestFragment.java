/*
 * Connects the guest user's my-shipments screen to Hilt. It builds a fragment component on first
 * use and wraps the host context so that getContext and layout inflation both go through that
 * component. It injects the fragment, as MyShipmentsGuestUserFragment, on its first attach. Both
 * onAttach overloads run ensureComponentManager before injecting, and the injected flag limits
 * injection to one time. A subclass other than MyShipmentsGuestUserFragment fails the cast on
 * attach.
 */
package shipments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.intent.BaseBindingFragment;
import at.post.home.ui.MyShipmentsGuestUserFragment;
import app.home.callbacks.NewsDetailFragmentInjector;

/**
 * Hilt base of the guest user's my-shipments screen: builds its component lazily and injects the fragment once on first attach.
 */
public abstract class BaseGuestFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseBindingFragment<VB> implements
        dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Built once by ensureComponentManager from the host context. getContext returns it from then
   * on.
   */
  public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager;

  public boolean disableGetContextFix;

  /**
   * Volatile so that the unlocked null check in generatedComponent sees a manager that was fully
   * built on another thread.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;

  public final Object componentLock = new Object();

  /**
   * Set before injecting, so a later attach through either overload does not inject again.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (generatedComponentManager == null) {
      // The field is checked a second time under componentLock, so two threads that both saw null
      // still build only one manager.
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper wrappedContext = componentManager;
    // If the fragment is attached to a different activity, the wrapper would still point at the
    // old one, so this check throws an IllegalStateException instead.
    dagger.hilt.internal.Preconditions.checkState(wrappedContext == null ||
        dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      ((NewsDetailFragmentInjector) generatedComponent()).injectMyShipmentsGuestUserFragment((MyShipmentsGuestUserFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater onto a wrapper means that views inflated for this screen see the
    // fragment's Hilt context.
    return superLayoutInflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      Context context = super.getContext();
      componentManager = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);

      // When set, getContext() returns the wrapper even while super.getContext() is null
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      ((NewsDetailFragmentInjector) generatedComponent()).injectMyShipmentsGuestUserFragment((MyShipmentsGuestUserFragment) this);
    }
  }

  @Override
  public final Context getContext() {
    // While the fragment is detached it reports null, as the platform does, unless the flag from
    // ensureComponentManager says to hand out the wrapper anyway.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default ViewModel factory is wrapped in Hilt's fragment factory, which falls back to the
    // default factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
