/*
 * The Hilt base casts its generated component to this to inject LocationSearchFragment.
 */
package app.location.listeners;

import at.post.location.ui.LocationSearchFragment;

public interface LocationSearchFragmentInjector {
    void injectLocationSearch(LocationSearchFragment fragment);
}
