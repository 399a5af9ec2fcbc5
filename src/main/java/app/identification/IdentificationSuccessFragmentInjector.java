/*
 * Declares the call that injects dependencies into an IdentificationSuccessFragment.
 */
package app.identification;

import at.post.user.identification.IdentificationSuccessFragment;

public interface IdentificationSuccessFragmentInjector {
   void injectSuccessFragment(IdentificationSuccessFragment fragment);
}
