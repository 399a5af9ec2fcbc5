/*
 * Injects IxrerexDeclarationOfConsentFragment through IxrerexDeclarationFragmentInjector, which it
 * reaches by casting the fragment's Hilt component. Both onAttach overloads run the same steps in
 * order: wrap the host context, then inject if the injected flag is unset. The Activity overload
 * first checks that the fragment is not being reattached to a different activity. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory route later lookups through that
 * wrapper and Hilt.
 */
package app.identification;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import at.post.user.identification.IxrerexDeclarationOfConsentFragment;

import app.intent.BaseBindingFragment;

/**
 * Base for the Ixrerex declaration-of-consent fragment. It builds its component lazily, wraps its
 * context, and injects only once on attach.
 */
public abstract class IxrerexDeclarationBaseFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
   /**
    * Null until generatedComponent() creates it; volatile so readers outside the lock see a
    * finished manager.
    */
   public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
   public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper;
   /**
    * Taken from Hilt's getContext-fix flag when the wrapper is made; true keeps getContext
    * returning the wrapper after detach.
    */
   public boolean contextFromParent;
   public final Object componentLock;
   /**
    * Set before the injector call, so neither a second attach nor a retry after an exception
    * injects again.
    */
   public boolean injected;

   public IxrerexDeclarationBaseFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized(lock) {
            // Checked again inside the lock so threads racing on the first call share one manager.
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
      dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity = true;
      // Example: the first attach to activity A built the wrapper; on a reattach to activity B,
      // findActivity still returns A. sameActivity is then false and checkState throws
      // IllegalStateException.
      if (wrapper != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      }

      dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      if (!this.injected) {
         this.injected = true;
         ((IxrerexDeclarationFragmentInjector)this.generatedComponent()).injectDeclarationFragment((IxrerexDeclarationOfConsentFragment)this);
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Views from this inflater get a context bound to the fragment, so Hilt views inside it
      // reach the fragment's components.
      return inflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final void ensureComponentContext() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
         this.contextFromParent = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentContext();
      if (!this.injected) {
         this.injected = true;
         ((IxrerexDeclarationFragmentInjector)this.generatedComponent()).injectDeclarationFragment((IxrerexDeclarationOfConsentFragment)this);
      }

   }

   @Override
   public final Context getContext() {
      // Null comes back only when there is no host context and contextFromParent is false, as
      // before the first attach.
      if (super.getContext() == null && !this.contextFromParent) {
         return null;
      } else {
         this.ensureComponentContext();
         return this.contextWrapper;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt-annotated ViewModels get their dependencies from Hilt; other ViewModels fall back to
      // the inherited default factory.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
