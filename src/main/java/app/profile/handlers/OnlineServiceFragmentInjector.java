/*
 * Single-method contract for injecting dependencies into an OnlineServiceFragment.
 */
package app.profile.handlers;

import at.post.profile.ui.OnlineServiceFragment;

public interface OnlineServiceFragmentInjector {
    void injectOnlineServiceFragment(OnlineServiceFragment onlineServiceFragment);
}
