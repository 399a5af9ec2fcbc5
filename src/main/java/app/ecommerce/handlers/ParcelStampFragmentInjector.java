/*
 * Entry point for the component to inject a ParcelStampFragment.
 */
package app.ecommerce.handlers;

import at.post.ecommerce.ui.ParcelStampFragment;

public interface ParcelStampFragmentInjector {
    void inject(ParcelStampFragment parcelStampFragment);
}
