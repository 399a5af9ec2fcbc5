/*
 * Listener that IdAustriaBaseActivity adds in its constructor; when the context becomes available
 * it injects the activity unless inject() already did. Because the flag is set before injecting, a
 * failed injection is not retried.
 */
package app.identification;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import at.post.user.identification.IdAustriaActivity;

public final class IdAustriaContextListener implements OnContextAvailableListener {
   public final IdAustriaBaseActivity owner;

   public IdAustriaContextListener(IdAustriaBaseActivity activity) {
      this.owner = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      IdAustriaBaseActivity activity = this.owner;
      if (!activity.injected) {
         activity.injected = true;
         ((IdAustriaActivityInjector)activity.generatedComponent()).injectIdAustriaActivity((IdAustriaActivity)activity);
      }

   }
}
