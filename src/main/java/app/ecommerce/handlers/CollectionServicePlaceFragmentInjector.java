/*
 * Declares one method that takes a CollectionServicePlaceFragment, so an implementer can fill in
 * that fragment's dependencies.
 */
package app.ecommerce.handlers;

import at.post.ecommerce.ui.CollectionServicePlaceFragment;

public interface CollectionServicePlaceFragmentInjector {

  void injectCollectionServicePlaceFragment(CollectionServicePlaceFragment fragment);
}
