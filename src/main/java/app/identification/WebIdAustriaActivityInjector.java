package app.identification;

import at.post.user.identification.WebIdAustriaActivity;

/** Fills the injected fields of {@link WebIdAustriaActivity}; the app's component implements it. */
public interface WebIdAustriaActivityInjector {
   void injectWebIdAustriaActivity(WebIdAustriaActivity activity);
}
