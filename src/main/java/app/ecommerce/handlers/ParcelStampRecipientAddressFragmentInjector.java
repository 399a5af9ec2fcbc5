/*
 * Hook through which the component injects a ParcelStampRecipientAddressFragment instance.
 */
package app.ecommerce.handlers;

import at.post.ecommerce.ui.ParcelStampRecipientAddressFragment;

public interface ParcelStampRecipientAddressFragmentInjector {
    void inject(ParcelStampRecipientAddressFragment parcelStampRecipientAddressFragment);
}
