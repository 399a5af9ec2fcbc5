/*
 * Hilt base class for a binding fragment whose concrete class is ShipmentDetailFragment. It lazily
 * builds a fragment component manager and wraps the parent context in a component-aware
 * ContextWrapper, then injects the fragment once on its first attach. Both onAttach overloads call
 * ensureComponent after super.onAttach and then inject, guarded by the injected flag. getContext,
 * the layout inflater and the default ViewModel factory all route through the wrapper or Hilt's
 * factory. Casts require the subclass to be ShipmentDetailFragment and the component to implement
 * ShipmentDetailFragmentInjector.
 */
package app.shipment.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.intent.BaseBindingFragment;

import at.post.shipment.ui.ShipmentDetailFragment;

public abstract class InjectableDetailFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
   /**
    * Null until ensureComponent first runs and then kept; onAttach(Activity) checks it against the
    * activity on later attaches.
    */
   public android.content.ContextWrapper componentHolder;
   /**
    * volatile lets the unsynchronized null check in generatedComponent see a fully built manager.
    */
   public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * When true, getContext keeps returning the wrapper even while the parent context is null.
    */
   public boolean injectedContextAvailable;
   /**
    * Keeps injection to once, even though both onAttach overloads may run for a single attach.
    */
   public boolean injected = false;

   // Creates the component manager lazily with double-checked locking.
   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      android.content.ContextWrapper holder = this.componentHolder;
      // The first attach passes because holder is still null. A later attach to a different
      // activity than the wrapper's fails.
      dagger.hilt.internal.Preconditions.checkState(
         holder == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(holder) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      // Must follow super.onAttach, because ensureComponent reads super.getContext(), which is set
      // by the attach.
      this.ensureComponent();
      if (!this.injected) {
         // The flag is set before injecting, so re-entry through the other onAttach skips it.
         this.injected = true;
         ((ShipmentDetailFragmentInjector)this.generatedComponent()).injectDetailFragment((ShipmentDetailFragment)this);
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
      Context thisContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this);
      // Inflates with a clone whose context is the Hilt wrapper, so views created by this fragment
      // see that context rather than the host's.
      return layoutInflater.cloneInContext(thisContext);
   }

   public final void ensureComponent() {
      // Only the first call builds the wrapper; later calls reuse it even if the parent context
      // has changed.
      if (this.componentHolder == null) {
         Context parentContext = super.getContext();
         this.componentHolder = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(parentContext, this);
         this.injectedContextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponent();
      if (!this.injected) {
         this.injected = true;
         ((ShipmentDetailFragmentInjector)this.generatedComponent()).injectDetailFragment((ShipmentDetailFragment)this);
      }

   }

   @Override
   public final Context getContext() {
      // Before attach, with the flag false, this returns null like a plain fragment would.
      // Otherwise it returns the wrapper, building it first if needed.
      if (super.getContext() == null && !this.injectedContextAvailable) {
         return null;
      } else {
         this.ensureComponent();
         return this.componentHolder;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's fragment factory is layered over the inherited default factory.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // The manager is made by generatedComponent on first use.
        if (this.componentManager == null) {
            generatedComponent();
        }
        return this.componentManager;
    }
}
