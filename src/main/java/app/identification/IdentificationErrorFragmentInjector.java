/*
 * Declares the call that injects dependencies into an IdentificationErrorFragment.
 */
package app.identification;

import at.post.user.identification.IdentificationErrorFragment;

public interface IdentificationErrorFragmentInjector {
   void injectErrorFragment(IdentificationErrorFragment fragment);
}
