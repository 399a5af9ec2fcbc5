/*
 * Listener added by WebIdAustriaBaseActivity's constructor that injects its owner when the
 * activity's context becomes available. It skips injection if inject() already ran, because both
 * check and set the same injected flag.
 */
package app.identification;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import at.post.user.identification.WebIdAustriaActivity;

public final class WebIdAustriaContextListener implements OnContextAvailableListener {
   public final WebIdAustriaBaseActivity owner;

   public WebIdAustriaContextListener(WebIdAustriaBaseActivity activity) {
      this.owner = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      WebIdAustriaBaseActivity activity = this.owner;
      if (!activity.injected) {
         activity.injected = true;
         ((WebIdAustriaActivityInjector)activity.generatedComponent()).injectWebIdAustriaActivity((WebIdAustriaActivity)activity);
      }

   }
}
