package app.home.callbacks;

import at.post.home.ui.HomeScreenFragment;

/**
 * Injects the fields of HomeScreenFragment from the fragment component.
 */
public interface HomeFragmentInjector {
    void injectHomeScreenFragment(HomeScreenFragment fragment);
}
