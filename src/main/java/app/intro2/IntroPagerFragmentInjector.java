package app.intro2;

import at.post.intro.ui.IntroductionFragment;

/**
 * Injects the fields of IntroductionFragment from the fragment component.
 */
public interface IntroPagerFragmentInjector {
    void injectIntroductionFragment(IntroductionFragment fragment);
}
