/*
 * Hook through which the component injects a ParcelStampDetermineSizeFragment instance.
 */
package app.ecommerce.handlers;

import at.post.ecommerce.ui.ParcelStampDetermineSizeFragment;

public interface ParcelStampDetermineSizeFragmentInjector {
    void inject(ParcelStampDetermineSizeFragment parcelStampDetermineSizeFragment);
}
