/*
 * Shared touch listener that answers every touch event, whatever its action, with performClick,
 * and reports that result as whether the event was consumed.
 */
package app.profile.handlers;

import android.view.MotionEvent;
import android.view.View;

public final class NotificationsTouchListener implements View.OnTouchListener {
    public static final NotificationsTouchListener INSTANCE = new NotificationsTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return view.performClick();
    }
}
