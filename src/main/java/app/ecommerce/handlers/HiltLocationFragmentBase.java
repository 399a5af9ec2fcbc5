/*
 * Hands the location fragment Hilt-aware contexts. Both getContext() and the cloned layout
 * inflater return wrappers built over the base context. The first attach through either onAttach
 * overload builds the wrapper and then casts generatedComponent() to ParcelStampPickerInjector to
 * inject this instance as a ParcelStampRecipientLocationFragment. The wrapper field and the
 * injected2 flag are shared by every method here, so the order is always wrapper first, injection
 * second.
 */
package app.ecommerce.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import at.post.ecommerce.ui.ParcelStampRecipientLocationFragment;
import at.post.location.ui.LocationFragment;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Adds context wrapping and one-time injection to LocationFragment, with the component coming from
 * the parent's generatedComponent().
 */
public abstract class HiltLocationFragmentBase extends LocationFragment {
  /**
   * Holds the result of isFragmentGetContextFixDisabled. While it is false, getContext() returns
   * null once the base context is gone.
   */
  public boolean contextAvailable;
  /**
   * Cached wrapper over the base context. It stays null until ensureComponentManager first runs
   * and is never cleared in this class.
   */
  public ContextWrapper componentManager2;
  /**
   * Set before the component call, so later attaches skip injection.
   */
  public boolean injected2 = false;

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
    // Clones the inflater onto a wrapper made for this fragment, so views inflated through it
    // receive that wrapper as their context.
    return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
  }

  private void ensureComponentManager() {
    if (this.componentManager2 == null) {
      Context context = super.getContext();
      this.componentManager2 = FragmentComponentManager.createContextWrapper(context, this);
      // The flag is read from the base context once, when the wrapper is built, and is not
      // rechecked later.
      this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With no base context and the flag false, this returns null. Otherwise it builds the wrapper
    // if needed and returns the cached one, even when the base context has since become null.
    if (super.getContext() == null && !this.contextAvailable) {
      return null;
    }
    ensureComponentManager();
    return this.componentManager2;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContextWrapper = this.componentManager2;
    // A null wrapper means this is the first attach. Otherwise the wrapper must resolve to the
    // same activity, so reattaching to another activity fails here.
    Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    inject();
  }

  @Override
  public final void inject() {
    // Both onAttach overloads end here, so this guard keeps injection to one run per instance.
    if (this.injected2) {
      return;
    }
    this.injected2 = true;
    ((ParcelStampPickerInjector) generatedComponent()).inject((ParcelStampRecipientLocationFragment) this);
  }
}
