package app.ui.support;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Runs a callback (a Function0) on every focus change of the view.
 */
public final class FocusValidationListener implements View.OnFocusChangeListener {

  public final Object target;
  public final int    kind;

  public FocusValidationListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override public final void onFocusChange(View view, boolean hasFocus) {
    // kind 0 runs the stored callback. (The minifier had merged the ID-scan SDK's country search
    // focus handler in here as another kind; its CountrySelectionFragment is not in the tree.)
    switch (kind) {
      case 0: {
        Function0 callback = (Function0) target;
        // A null callback is skipped, and the callback never receives the focus state.
        if (callback != null) {
          callback.invoke();
        }
        break;
      }
      default:
        break;
    }
  }
}
