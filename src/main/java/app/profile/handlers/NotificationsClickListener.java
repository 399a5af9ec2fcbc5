/*
 * Stateless click listener whose onClick does nothing; the single INSTANCE can be shared by any
 * number of views.
 */
package app.profile.handlers;

import android.view.View;

public final class NotificationsClickListener implements View.OnClickListener {
    public static final NotificationsClickListener INSTANCE = new NotificationsClickListener();
    @Override
    public final void onClick(View view) {
        // Clicks are intentionally ignored.
    }
}
