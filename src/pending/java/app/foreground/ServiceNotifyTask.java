/*
 * Defers posting a notification: the service, id and Notification are fixed at construction, and
 * notify on service.e runs only when run() executes, on whichever thread calls it.
 */
package app.foreground;

import android.app.Notification;

import androidx.work.impl.foreground.SystemForegroundService;

public final class ServiceNotifyTask implements Runnable {
    public final SystemForegroundService service;
    public final int notificationId;
    public final Notification notification;

    public ServiceNotifyTask(SystemForegroundService service, int notificationId, Notification notification) {
        this.service = service;
        this.notificationId = notificationId;
        this.notification = notification;
    }

    @Override
    public final void run() {
        service.e.notify(notificationId, notification);
    }
}
