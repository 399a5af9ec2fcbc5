/*
 * Zero-argument callback bound to one ParcelStampRecipientAddressFragment. Each invocation calls
 * that fragment's validateForm and returns Unit, so it fits wherever a Kotlin () -> Unit callback
 * is expected.
 */
package app.ecommerce.handlers;

import at.post.ecommerce.ui.ParcelStampRecipientAddressFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ParcelStampRecipientRefreshActionA extends kotlin.jvm.internal.Lambda implements Function0 {
    public final ParcelStampRecipientAddressFragment fragment;

    public ParcelStampRecipientRefreshActionA(ParcelStampRecipientAddressFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.validateForm();
        return Unit.INSTANCE;
    }
}
