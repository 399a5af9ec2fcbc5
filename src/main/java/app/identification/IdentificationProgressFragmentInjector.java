/*
 * Declares the call that injects dependencies into an IdentificationProgressFragment.
 */
package app.identification;

import at.post.user.identification.IdentificationProgressFragment;

public interface IdentificationProgressFragmentInjector {
   void injectProgressFragment(IdentificationProgressFragment fragment);
}
