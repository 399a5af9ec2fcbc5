/*
 * Declares the call that injects dependencies into an IdentificationActivity.
 */
package app.identification;

import at.post.user.identification.IdentificationActivity;

public interface IdentificationActivityInjector {
   void injectIdentificationActivity(IdentificationActivity activity);
}
