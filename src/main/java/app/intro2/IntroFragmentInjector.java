package app.intro2;

import at.post.intro.ui.ConsentFragment;

/**
 * Injects the fields of ConsentFragment from the fragment component.
 */
public interface IntroFragmentInjector {
    void injectConsentFragment(ConsentFragment fragment);
}
