/*
 * Defers cancelling a notification: the service and id are fixed at construction, and cancel on
 * service.e runs only when run() executes, on whichever thread calls it.
 */
package app.foreground;

import androidx.work.impl.foreground.SystemForegroundService;

public final class NotificationCancelTask implements Runnable {
    public final SystemForegroundService service;
    public final int notificationId;

    public NotificationCancelTask(SystemForegroundService service, int notificationId) {
        this.service = service;
        this.notificationId = notificationId;
    }

    @Override
    public final void run() {
        service.e.cancel(notificationId);
    }
}
