/*
 * Single-method contract for injecting dependencies into a NotificationsFragment.
 */
package app.profile.handlers;

import at.post.profile.ui.NotificationsFragment;

public interface NotificationsFragmentInjector {
    void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}
