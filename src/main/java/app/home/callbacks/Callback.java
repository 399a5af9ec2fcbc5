package app.home.callbacks;

import at.post.home.ui.NotificationHistoryFragment;

/**
 * Injects the fields of NotificationHistoryFragment from the fragment component.
 */
public interface Callback {
    void injectNotificationHistoryFragment(NotificationHistoryFragment fragment);
}
