/*
 * Lets one View.OnFocusChangeListener class serve two uses, storing an untyped target whose
 * expected type depends on kind.
 */
package app.ui.support;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.ixrerex.defaultui.view.CountrySelectionFragment;

import kotlin.jvm.functions.Function0;

public final class FocusValidationListener implements View.OnFocusChangeListener {

  public final Object target;
  public final int    kind;

  public FocusValidationListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override public final void onFocusChange(View view, boolean hasFocus) {
    // kind 0 runs the stored callback, any other kind forwards to the country search view
    switch (kind) {
      case 0: {
        // The callback runs on every focus change, whether focus is gained or lost, because
        // hasFocus is never checked.
        Function0 callback = (Function0) target;
        if (callback != null) {
          callback.invoke();
        }
        break;
      }
      default:
        // The view and the focus flag are passed on unchanged; a target that is not a SearchView
        // throws ClassCastException here.
        CountrySelectionFragment.r((SearchView) target, view, hasFocus);
        break;
    }
  }
}
