package app.identification;

import at.post.user.identification.WebIdAustriaFragment;

/** Fills the injected fields of {@link WebIdAustriaFragment}; the app's component implements it. */
public interface WebIdAustriaFragmentInjector {
   void injectWebIdAustriaFragment(WebIdAustriaFragment fragment);
}
