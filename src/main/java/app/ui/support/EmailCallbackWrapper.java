/*
 * Adapts a Function0 that returns Unit into a Kotlin Lambda, running the wrapped callback on each
 * invoke.
 */
package app.ui.support;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class EmailCallbackWrapper extends Lambda<Unit> implements Function0<Unit> {

  public final Function0<Unit> callback;

  public EmailCallbackWrapper(Function0<Unit> callback) {
    // Arity 0 matches Function0, which takes no arguments.
    super(0);
    this.callback = callback;
  }

  @Override public final Unit invoke() {
    callback.invoke();
    return Unit.INSTANCE;
  }
}
