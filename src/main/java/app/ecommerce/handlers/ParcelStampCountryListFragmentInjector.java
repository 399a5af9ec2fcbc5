/*
 * Hook through which the component injects a ParcelStampCountryListFragment instance.
 */
package app.ecommerce.handlers;

import at.post.ecommerce.ui.ParcelStampCountryListFragment;

public interface ParcelStampCountryListFragmentInjector {
    void inject(ParcelStampCountryListFragment parcelStampCountryListFragment);
}
