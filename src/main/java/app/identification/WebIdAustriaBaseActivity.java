/*
 * Activity base on the web identification navigation graph that injects itself once as a
 * WebIdAustriaActivity. Whichever runs first, inject() or the context-available listener added in
 * the constructor, does the injection; both are guarded by the injected flag.
 */
package app.identification;

import at.post.app.R;
import at.post.core.activity.NavigationActivity;
import at.post.user.identification.WebIdAustriaActivity;

public abstract class WebIdAustriaBaseActivity extends NavigationActivity {
   public boolean injected;

   public WebIdAustriaBaseActivity() {
      super(R.navigation.navigation_web_id_austria);
      this.injected = false;
      this.addOnContextAvailableListener(new WebIdAustriaContextListener(this));
   }

   @Override
   public final void inject() {
      if (!this.injected) {
         this.injected = true;
         ((WebIdAustriaActivityInjector)this.generatedComponent()).injectWebIdAustriaActivity((WebIdAustriaActivity)this);
      }

   }
}
