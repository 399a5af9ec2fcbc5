/*
 * Single entry point the component uses to inject a CollectionServiceOrderFragment.
 */
package app.ecommerce.handlers;

import at.post.ecommerce.ui.CollectionServiceOrderFragment;

public interface CollectionServiceOrderFragmentInjector {
    void inject(CollectionServiceOrderFragment collectionServiceOrderFragment);
}
