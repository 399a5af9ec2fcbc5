/*
 * Base for a view-binding fragment whose dependencies come from a lazily built
 * FragmentComponentManager. On attach it wraps the host context in a component context. It then
 * injects itself once through FragmentInjector, casting this to PickUpLocationFragment, so a
 * subclass that is not one fails there with ClassCastException. After that, getContext, the layout
 * inflater and the default view-model factory all hand out component-aware versions. The wrapper
 * is created once and kept, so a later onAttach(Activity) with a different activity fails the
 * state check.
 */
package app.shipment.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.intent.BaseBindingFragment;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableFragmentBase<VB extends ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked creation in generatedComponent publishes a fully built manager
   * to other threads.
   */
  public volatile FragmentComponentManager componentGenerator;
  public final Object componentLock = new Object();
  /**
   * Holds the wrapped component context rather than a manager; it is null until
   * initializeComponentContext first runs and is never replaced after that.
   */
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
    // A second attach must come from the activity the kept wrapper was built on; otherwise
    // checkState throws IllegalStateException.
    Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeComponentContext();

    // The injected flag is shared by both onAttach overloads, so whichever runs first injects and
    // the other skips.
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).injectFragment((PickUpLocationFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into a wrapper lets views inflated by this fragment see the component
    // context.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initializeComponentContext() {
    // The null check makes this idempotent: the context and flag read on the first call stay in
    // use for the fragment's lifetime.
    if (this.componentManager == null) {
      this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).injectFragment((PickUpLocationFragment) this);
    }
  }

  // Returns the wrapped component context, or null while detached unless the fix is disabled
  @Override
  public final Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
        return null;
    }
    initializeComponentContext();
    return this.componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the inherited factory to the Hilt helper, which builds the factory used for this
    // fragment's view models.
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
