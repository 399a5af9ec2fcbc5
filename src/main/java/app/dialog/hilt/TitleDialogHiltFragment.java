/*
 * Hilt base for the title dialog. It lazily creates a FragmentComponentManager, wraps the host
 * context and layout inflater so the fragment sees that component, and performs injection once per
 * instance when attached. Whichever onAttach overload runs first builds the context wrapper and
 * calls the no-argument inject on the component. The injected flag then turns the other overload's
 * call into a no-op. getContext and the default view model factory route through the same
 * component.
 */
package app.dialog.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import at.post.shared.ui.TitleDialogFragment;

import app.intent.BaseVbFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/** Hilt base of {@link TitleDialogFragment}; injects it through {@link TitleDialogInjector} when it is attached. */
public abstract class TitleDialogHiltFragment<VB extends ViewBinding> extends BaseVbFragment<VB> implements GeneratedComponentManager<Object> {

  /**
   * Assigned once under componentManagerLock; volatile lets the unlocked first check in
   * generatedComponent observe a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();

  public ViewComponentManager.FragmentContextWrapper componentContext;
  public boolean contextIsActivity;

  /** Returns the generated component of this fragment, creating its manager on first use. */
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecking inside the lock prevents two threads from each constructing a manager.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }



  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Attaching again to an activity other than the wrapper's fails here with
    // IllegalStateException.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureComponentContext();
    // androidx forwards onAttach(Context) to onAttach(Activity) for activity hosts, so without
    // this flag inject would run twice.
    if (!injected) {
      injected = true;
      // Throws ClassCastException if the generated component does not implement
      // TitleDialogInjector.
      TitleDialogInjector injector = (TitleDialogInjector) generatedComponent();
      TitleDialogFragment fragment = (TitleDialogFragment) this;
      injector.inject();
    }
  }

  public final void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Records whether the getContext fix is disabled; getContext uses it to decide what a
      // detached fragment returns.
      contextIsActivity = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    if (!injected) {
      injected = true;
      TitleDialogInjector injector = (TitleDialogInjector) generatedComponent();
      TitleDialogFragment fragment = (TitleDialogFragment) this;
      injector.inject();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflating through a clone with a Hilt-wrapped context lets inflated views reach this
    // fragment's component.
    return  layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final Context getContext() {
    // When detached, super.getContext() is null and null is returned unless the fix is disabled;
    // otherwise the wrapper is created if needed and returned.
    if (super.getContext() == null && !contextIsActivity) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt can provide view models for this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public boolean injected = false;

}
