/*
 * Declares one method that accepts an ECommerceCheckoutFragment for an implementer to inject.
 */
package app.ecommerce.handlers;

import at.post.ecommerce.ui.ECommerceCheckoutFragment;

public interface ECommerceCheckoutFragmentInjector {

  void injectCheckoutFragment(ECommerceCheckoutFragment fragment);
}
