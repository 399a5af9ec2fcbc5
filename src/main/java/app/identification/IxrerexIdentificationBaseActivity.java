package app.identification;

import at.post.app.R;
import at.post.core.activity.NavigationActivity;
import at.post.user.identification.IxrerexIdentificationActivity;

/**
 * Base for the Ixrerex activity, bound to its navigation graph. It injects once, through the context
 * listener or through inject().
 */
public abstract class IxrerexIdentificationBaseActivity extends NavigationActivity {
   public boolean injected;

   public IxrerexIdentificationBaseActivity() {
      super(R.navigation.navigation_ixrerex);
      this.injected = false;
      this.addOnContextAvailableListener(new IxrerexContextListener(this));
   }

   @Override
   public final void inject() {
      // The guard skips injection when the listener has already injected this activity.
      if (!this.injected) {
         this.injected = true;
         ((IxrerexIdentificationActivityInjector)this.generatedComponent()).injectIxrerexActivity((IxrerexIdentificationActivity)this);
      }

   }
}
