package app.profile.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.intent.BaseBindingFragment;
import at.post.profile.ui.NotificationsFragment;

/**
 * Base for the notifications screen that builds its component lazily and injects the fragment
 * exactly once on first attach.
 */
public abstract class HiltNotificationsFragment<VB extends q5.a_2> extends BaseBindingFragment<VB> implements
        bo.b_2 {
  public yn.h_2 componentManager;

  public boolean disableGetContextFix;

  public volatile yn.f_2 generatedComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object d() {
    // Double-checked locking on a volatile field, so concurrent callers share one component
    // manager.
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new yn.f_2(this);
        }
      }
    }
    return generatedComponentManager.d();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    yn.h_2 wrappedContext = componentManager;
    // A fragment reattached to a different activity would keep a wrapper around the old one, so
    // this check fails instead.
    a.b_2.n(wrappedContext == null ||
        yn.f_2.b(wrappedContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    // Both onAttach overloads can run for one attach; the flag keeps injection to a single call.
    if (!injected) {
      injected = true;
      ((NotificationsFragmentInjector) d()).injectNotificationsFragment((NotificationsFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get the wrapped context, so views they create see the same component.
    return superLayoutInflater.cloneInContext(new yn.h_2(superLayoutInflater, this));
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      Context context = super.getContext();
      componentManager = new yn.h_2(context, this);

      // When set, getContext() returns the wrapper even while super.getContext() is null
      disableGetContextFix = vn.a_2.a(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      ((NotificationsFragmentInjector) d()).injectNotificationsFragment((NotificationsFragment) this);
    }
  }

  @Override
  public final Context getContext() {
    // Without the flag, a detached fragment reports no context rather than the stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models can be built by the component.
    return xn.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
