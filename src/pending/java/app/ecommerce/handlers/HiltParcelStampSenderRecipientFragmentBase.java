package app.ecommerce.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.intent.BaseBindingFragment;
import at.post.ecommerce.ui.ParcelStampSenderRecipientFragment;
import a.b_2;
import yn.f_2;
import yn.h_2;

/**
 * Lazy component and one-time injection base for ParcelStampSenderRecipientFragment.
 */
public abstract class HiltParcelStampSenderRecipientFragmentBase<VB extends q5.a_2> extends BaseBindingFragment<VB> implements bo.b_2 {
  public h_2 componentManager;
  public boolean contextAvailable;
  public volatile f_2 generatedComponent;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public final Object d() {
    if (this.generatedComponent == null) {
      synchronized (this.componentLock) {
        if (this.generatedComponent == null) {
          this.generatedComponent = new f_2(this);
        }
      }
    }
    return this.generatedComponent.d();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    h_2 componentContextWrapper = this.componentManager;
    b_2.n(componentContextWrapper == null || f_2.b(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    // The flag is set before injecting, so both overloads inject only once.
    if (!this.injected) {
      this.injected = true;
      ((ParcelStampSenderRecipientFragmentInjector) d()).injectSenderRecipientFragment((ParcelStampSenderRecipientFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return xn.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!this.injected) {
      this.injected = true;
      ((ParcelStampSenderRecipientFragmentInjector) d()).injectSenderRecipientFragment((ParcelStampSenderRecipientFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
    return layoutInflaterOnGetLayoutInflater.cloneInContext(new h_2(layoutInflaterOnGetLayoutInflater, this));
  }

  public final void ensureComponentManager() {
    // The first call fixes the wrapper and the availability flag.
    if (this.componentManager == null) {
      Context context = super.getContext();
      this.componentManager = new h_2(context, this);
      this.contextAvailable = vn.a_2.a(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !this.contextAvailable) {
      return null;
    }
    ensureComponentManager();
    return this.componentManager;
  }
}
