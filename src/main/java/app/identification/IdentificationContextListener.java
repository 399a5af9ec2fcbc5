/*
 * Listener added by IdentificationBaseActivity's constructor that injects its owner once the
 * context is available. It checks and sets the owner's injected flag, which inject() also uses,
 * and its cast requires the owner to be an IdentificationActivity.
 */
package app.identification;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import at.post.user.identification.IdentificationActivity;

public final class IdentificationContextListener implements OnContextAvailableListener {
   public final IdentificationBaseActivity owner;

   public IdentificationContextListener(IdentificationBaseActivity activity) {
      this.owner = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      IdentificationBaseActivity activity = this.owner;
      if (!activity.injected) {
         activity.injected = true;
         ((IdentificationActivityInjector)activity.generatedComponent()).injectIdentificationActivity((IdentificationActivity)activity);
      }

   }
}
