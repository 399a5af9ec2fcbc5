package app.intro2;

import at.post.intro.ui.WhatIsNewFragment;

/**
 * Injects the fields of WhatIsNewFragment from the fragment component.
 */
public interface IntroStepFragmentInjector {
    void injectWhatIsNewFragment(WhatIsNewFragment fragment);
}
