/*
 * Generic CommonActivity base that injects itself once as an IdentificationActivity, through
 * either the context-available listener added in the constructor or inject(). The shared injected
 * flag makes the later of the two a no-op.
 */
package app.identification;

import at.post.core.activity.CommonActivity;
import at.post.user.identification.IdentificationActivity;

public abstract class IdentificationBaseActivity<VB extends androidx.viewbinding.ViewBinding> extends CommonActivity<VB> {
   public boolean injected;

   public IdentificationBaseActivity() {
      this.injected = false;
      this.addOnContextAvailableListener(new IdentificationContextListener(this));
   }

   @Override
   public final void inject() {
      if (!this.injected) {
         this.injected = true;
         ((IdentificationActivityInjector)this.generatedComponent()).injectIdentificationActivity((IdentificationActivity)this);
      }

   }
}
