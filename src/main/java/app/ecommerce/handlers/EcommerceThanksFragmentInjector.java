/*
 * Declares how the component injects an EcommerceThanksFragment.
 */
package app.ecommerce.handlers;

import at.post.ecommerce.ui.EcommerceThanksFragment;

public interface EcommerceThanksFragmentInjector {
    void inject(EcommerceThanksFragment ecommerceThanksFragment);
}
