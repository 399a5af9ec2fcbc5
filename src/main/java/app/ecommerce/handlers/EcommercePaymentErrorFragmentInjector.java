/*
 * Declares one method that accepts an EcommercePaymentErrorFragment for an implementer to inject.
 */
package app.ecommerce.handlers;

import at.post.ecommerce.ui.EcommercePaymentErrorFragment;

public interface EcommercePaymentErrorFragmentInjector {

  void injectPaymentErrorFragment(EcommercePaymentErrorFragment fragment);
}
