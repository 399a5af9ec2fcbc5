/*
 * Wraps a Function0 that returns Unit as a Kotlin Lambda. invoke runs the callback, lets its
 * exceptions pass through, and returns Unit.INSTANCE.
 */
package app.ui.support;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class RangeCallbackWrapper extends Lambda<Unit> implements Function0<Unit> {

  public final Function0<Unit> callback;

  public RangeCallbackWrapper(Function0<Unit> callback) {
    super(0);
    this.callback = callback;
  }

  @Override public final Unit invoke() {
    callback.invoke();
    return Unit.INSTANCE;
  }
}
