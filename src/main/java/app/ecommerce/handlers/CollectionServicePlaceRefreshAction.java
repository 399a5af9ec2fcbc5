/*
 * Wraps a fragment in a zero-argument Kotlin function. Each call asks that fragment to recompute
 * its save button state.
 */
package app.ecommerce.handlers;

import at.post.ecommerce.ui.CollectionServicePlaceFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CollectionServicePlaceRefreshAction extends Lambda<Unit> implements Function0<Unit> {

  public final CollectionServicePlaceFragment fragment;

  @Override
  public final Unit invoke() {
    fragment.updateSaveButtonState();
    return Unit.INSTANCE;
  }

  public CollectionServicePlaceRefreshAction(CollectionServicePlaceFragment fragment) {
    // The arity 0 handed to Lambda must match Function0. The result is always Unit.INSTANCE, so
    // callers get nothing back.
    super(0);
    this.fragment = fragment;
  }
}
