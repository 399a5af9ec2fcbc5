/*
 * Declares one method that takes a ParcelStampSenderRecipientFragment so an implementer can
 * populate it.
 */
package app.ecommerce.handlers;

import at.post.ecommerce.ui.ParcelStampSenderRecipientFragment;

public interface ParcelStampSenderRecipientFragmentInjector {

  void injectSenderRecipientFragment(ParcelStampSenderRecipientFragment fragment);
}
