/*
 * The Hilt base casts its generated component to this to inject LocationFilterFragment.
 */
package app.location.listeners;

import at.post.location.ui.LocationFilterFragment;

public interface LocationFilterFragmentInjector {
    void injectLocationFilter(LocationFilterFragment locationFilterFragment);
}
