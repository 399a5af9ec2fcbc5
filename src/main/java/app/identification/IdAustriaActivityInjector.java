/*
 * Declares the call that injects dependencies into an IdAustriaActivity.
 */
package app.identification;

import at.post.user.identification.IdAustriaActivity;

public interface IdAustriaActivityInjector {
   void injectIdAustriaActivity(IdAustriaActivity activity);
}
