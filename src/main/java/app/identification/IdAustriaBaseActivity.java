/*
 * Activity base on the identification navigation graph that injects itself once as an
 * IdAustriaActivity. Whichever runs first, inject() or the context-available listener added in the
 * constructor, does the injection; both share the injected flag.
 */
package app.identification;

import at.post.app.R;
import at.post.core.activity.NavigationActivity;
import at.post.user.identification.IdAustriaActivity;

public abstract class IdAustriaBaseActivity extends NavigationActivity {
   public boolean injected;

   public IdAustriaBaseActivity() {
      super(R.navigation.navigation_identification);
      this.injected = false;
      this.addOnContextAvailableListener(new IdAustriaContextListener(this));
   }

   @Override
   public final void inject() {
      if (!this.injected) {
         this.injected = true;
         ((IdAustriaActivityInjector)this.generatedComponent()).injectIdAustriaActivity((IdAustriaActivity)this);
      }

   }
}
