/*
 * The Hilt base casts its generated component to this to inject LocationFragment.
 */
package app.location.listeners;

import at.post.location.ui.LocationFragment;

public interface LocationFragmentInjector {
    void injectLocationFragment(LocationFragment locationFragment);
}
