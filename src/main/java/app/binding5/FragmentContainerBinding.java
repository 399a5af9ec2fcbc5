/*
 * Wraps an already built FragmentContainerView as a ViewBinding whose root is that same view, with
 * no inflation or lookup.
 */
package app.binding5;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

public final class FragmentContainerBinding implements ViewBinding {
  public final FragmentContainerView container;

  public FragmentContainerBinding(FragmentContainerView container) {
    this.container = container;
  }

  @Override
  public View getRoot() {
    return container;
  }
}
