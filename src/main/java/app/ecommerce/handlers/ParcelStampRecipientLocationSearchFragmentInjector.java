/*
 * Declares the single method the component uses to inject a
 * ParcelStampRecipientLocationSearchFragment.
 */
package app.ecommerce.handlers;

import at.post.ecommerce.ui.ParcelStampRecipientLocationSearchFragment;

public interface ParcelStampRecipientLocationSearchFragmentInjector {
    void inject(ParcelStampRecipientLocationSearchFragment parcelStampRecipientLocationSearchFragment);
}
