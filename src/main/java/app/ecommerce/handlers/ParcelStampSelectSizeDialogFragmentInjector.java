/*
 * Entry point for the component to inject a ParcelStampSelectSizeDialogFragment.
 */
package app.ecommerce.handlers;

import at.post.ecommerce.ui.ParcelStampSelectSizeDialogFragment;

public interface ParcelStampSelectSizeDialogFragmentInjector {
    void inject(ParcelStampSelectSizeDialogFragment parcelStampSelectSizeDialogFragment);
}
