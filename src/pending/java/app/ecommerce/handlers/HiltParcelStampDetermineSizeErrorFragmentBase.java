package app.ecommerce.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.intent.BaseVbFragment;
import at.post.ecommerce.ui.ParcelStampDetermineSizeErrorFragment;
import a.b_2;
import yn.f_2;
import yn.h_2;

/**
 * Hilt-style base that lazily builds a component, injects the fragment once on attach and wraps
 * its context.
 */
public abstract class HiltParcelStampDetermineSizeErrorFragmentBase<VB extends q5.a_2> extends BaseVbFragment<VB> implements bo.b_2 {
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
    // The injected flag makes injection run once even when both onAttach overloads fire for one
    // attach.
    if (!this.injected) {
      this.injected = true;
      ParcelStampDetermineSizeErrorFragmentInjector injector = (ParcelStampDetermineSizeErrorFragmentInjector) d();
      ParcelStampDetermineSizeErrorFragment fragment = (ParcelStampDetermineSizeErrorFragment) this;
      // The fragment local is unused, and inject() is called without it.
      injector.inject();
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
      ParcelStampDetermineSizeErrorFragmentInjector injector = (ParcelStampDetermineSizeErrorFragmentInjector) d();
      ParcelStampDetermineSizeErrorFragment fragment = (ParcelStampDetermineSizeErrorFragment) this;
      injector.inject();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
    // Inflated views receive the wrapping context, so view-level lookups resolve through this
    // fragment.
    return layoutInflaterOnGetLayoutInflater.cloneInContext(new h_2(layoutInflaterOnGetLayoutInflater, this));
  }

  /**
   * Built only once; later calls keep the first wrapper even if the base context changes.
   */
  public final void ensureComponentManager() {
    if (this.componentManager == null) {
      Context context = super.getContext();
      this.componentManager = new h_2(context, this);
      this.contextAvailable = vn.a_2.a(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null before attach unless a context was seen available when the wrapper was built;
    // otherwise callers always get the wrapper.
    if (super.getContext() == null && !this.contextAvailable) {
      return null;
    }
    ensureComponentManager();
    return this.componentManager;
  }
}
