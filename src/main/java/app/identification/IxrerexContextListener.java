package app.identification;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import at.post.user.identification.IxrerexIdentificationActivity;

/**
 * Runs injection for the Ixrerex activity once a context is available. The injected flag is shared
 * with inject().
 */
public final class IxrerexContextListener implements OnContextAvailableListener {
   public final IxrerexIdentificationBaseActivity owner;

   public IxrerexContextListener(IxrerexIdentificationBaseActivity activity) {
      this.owner = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      IxrerexIdentificationBaseActivity activity = this.owner;
      if (!activity.injected) {
         activity.injected = true;
         ((IxrerexIdentificationActivityInjector)activity.generatedComponent()).injectIxrerexActivity((IxrerexIdentificationActivity)activity);
      }

   }
}
