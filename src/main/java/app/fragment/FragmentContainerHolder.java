/*
 * Wraps a FragmentContainerView as a ViewBinding, so code that expects a binding can use the
 * container, which getRoot returns.
 */
package app.fragment;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

public final class FragmentContainerHolder implements ViewBinding {
  public final FragmentContainerView view;

  public FragmentContainerHolder(FragmentContainerView view) {
    this.view = view;
  }

  @Override
  public View getRoot() {
    return this.view;
  }
}
