package app.shipment.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.intent.BaseBindingFragment;

import at.post.shipment.ui.ShipmentImageDetailFragment;

/**
 * Base fragment that builds its injection component on first attach and injects the image detail
 * fragment exactly once.
 */
public abstract class InjectableImageDetailFragment<VB extends q5.a_2> extends BaseBindingFragment<VB> implements bo.b_2 {
   public yn.h_2 componentHolder;
   public volatile yn.f_2 componentManager;
   public final Object componentLock = new Object();
   public boolean injectedContextAvailable;
   public boolean injected = false;

   // Creates the component manager lazily with double-checked locking.
   @Override
   public final Object d() {
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new yn.f_2(this);
            }
         }
      }

      // componentManager is volatile, so once set, every thread sees it fully constructed.
      return this.componentManager.d();
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      yn.h_2 holder = this.componentHolder;
      // A fragment attached again to a different activity than its holder's context fails this
      // check.
      a.b_2.n(
         holder == null || yn.f_2.b(holder) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      this.ensureComponent();
      // Both onAttach overloads may run; the flag keeps injection to a single call.
      if (!this.injected) {
         this.injected = true;
         ((ShipmentImageDetailFragmentInjector)this.d()).injectImageDetailFragment((ShipmentImageDetailFragment)this);
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflated views get a context wrapping this fragment, so view-level injection reaches the
      // component.
      Context thisContext = new yn.h_2(layoutInflater, this);
      return layoutInflater.cloneInContext(thisContext);
   }

   /**
    * Creates the context holder once; it is reused on every later call.
    */
   public final void ensureComponent() {
      if (this.componentHolder == null) {
         Context parentContext = super.getContext();
         this.componentHolder = new yn.h_2(parentContext, this);
         this.injectedContextAvailable = vn.a_2.a(super.getContext());
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponent();
      if (!this.injected) {
         this.injected = true;
         ((ShipmentImageDetailFragmentInjector)this.d()).injectImageDetailFragment((ShipmentImageDetailFragment)this);
      }

   }

   @Override
   public final Context getContext() {
      // Returns null only when there is no host context and no injected context; otherwise it
      // returns the wrapping holder.
      if (super.getContext() == null && !this.injectedContextAvailable) {
         return null;
      } else {
         this.ensureComponent();
         return this.componentHolder;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return xn.a_2.a(this, super.getDefaultViewModelProviderFactory());
   }
}
