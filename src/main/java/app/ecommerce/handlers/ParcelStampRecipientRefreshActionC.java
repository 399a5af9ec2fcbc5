/*
 * No-argument Kotlin callback: invoking it calls validateForm on the captured
 * ParcelStampRecipientAddressFragment and returns Unit, with no other effect in this class.
 */
package app.ecommerce.handlers;

import at.post.ecommerce.ui.ParcelStampRecipientAddressFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ParcelStampRecipientRefreshActionC extends kotlin.jvm.internal.Lambda implements Function0 {
    public final ParcelStampRecipientAddressFragment fragment;

    public ParcelStampRecipientRefreshActionC(ParcelStampRecipientAddressFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.validateForm();
        return Unit.INSTANCE;
    }
}
