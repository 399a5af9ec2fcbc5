/*
 * Injects a ParcelStampRecipientLocationFragment, despite the picker-style interface name.
 */
package app.ecommerce.handlers;

import at.post.ecommerce.ui.ParcelStampRecipientLocationFragment;

public interface ParcelStampPickerInjector {
    void inject(ParcelStampRecipientLocationFragment parcelStampRecipientLocationFragment);
}
