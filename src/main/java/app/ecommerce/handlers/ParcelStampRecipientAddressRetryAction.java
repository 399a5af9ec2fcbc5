/*
 * Zero-argument Kotlin function that re-runs the recipient address fragment's form validation
 * whenever it is invoked.
 */
package app.ecommerce.handlers;

import at.post.ecommerce.ui.ParcelStampRecipientAddressFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ParcelStampRecipientAddressRetryAction extends Lambda<Unit> implements Function0<Unit> {

  public final ParcelStampRecipientAddressFragment fragment;

  @Override
  public final Unit invoke() {
    fragment.validateForm();
    return Unit.INSTANCE;
  }

  public ParcelStampRecipientAddressRetryAction(ParcelStampRecipientAddressFragment fragment) {
    // Arity 0 must match Function0. The fragment is held for as long as this action is.
    super(0);
    this.fragment = fragment;
  }
}
