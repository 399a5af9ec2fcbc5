/*
 * Base for the pick-up code fragment, holding its dependency-injection setup. A
 * FragmentComponentManager is built lazily on first request and the host context is wrapped once
 * on attach. Injection through ShipmentPickUpCodeFragmentInjector then happens once, casting this
 * to ShipmentPickUpCodeFragment. Afterwards getContext, the inflater and the view-model factory
 * expose the component-aware context and factory. Attach must come before getContext for a
 * non-null result unless the get-context fix flag is disabled.
 */
package app.shipment.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import at.post.shipment.ui.ShipmentPickUpCodeFragment;
import app.intent.BaseBindingFragment;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class ShipmentPickUpCodeFragmentBase<VB extends ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Read outside the lock in generatedComponent; volatile keeps that unlocked read from seeing a
   * half-built manager.
   */
  public volatile FragmentComponentManager componentGenerator;
  /**
   * Guards only the one-time creation of componentGenerator.
   */
  public final Object componentLock = new Object();
  public ContextWrapper componentManager;
  public boolean disableGetContextFix;

  @Override
  public final Object generatedComponent() {
    if (componentGenerator == null) {
        synchronized (componentLock) {
            if (componentGenerator == null) {
                componentGenerator = new FragmentComponentManager(this);
            }
        }
    }
    return componentGenerator.generatedComponent();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper componentManager = this.componentManager;
    // A retained fragment reattached to a new activity fails here, because the kept wrapper still
    // points at the old one.
    Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeComponentContext();

    // Without this flag, running both onAttach overloads would inject the fragment twice.
    if (!injected) {
      injected = true;
      ((ShipmentPickUpCodeFragmentInjector) generatedComponent()).injectFragment((ShipmentPickUpCodeFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initializeComponentContext() {
    if (this.componentManager == null) {
      // Reads the base getContext rather than the override below, which would call back into this
      // method while the wrapper is still null.
      this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Set before the injector call, so a failed injection is not retried on the next attach.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((ShipmentPickUpCodeFragmentInjector) generatedComponent()).injectFragment((ShipmentPickUpCodeFragment) this);
    }
  }

  // Returns the wrapped component context, or null while detached unless the fix is disabled
  @Override
  public final Context getContext() {
    // With the fix enabled and no host context, null is returned before any wrapper is built.
    if (super.getContext() == null && !disableGetContextFix) {
        return null;
    }
    initializeComponentContext();
    return this.componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // The manager is made by generatedComponent on first use.
        if (this.componentGenerator == null) {
            generatedComponent();
        }
        return this.componentGenerator;
    }
}
