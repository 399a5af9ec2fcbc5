/*
 * Runs a subclass's execute() once after a delay by posting its kind-1 RunnableTask to a
 * main-looper Handler shared by every instance. schedule cancels any earlier post, stamps
 * scheduledAt with the current time and posts; cancel zeroes scheduledAt and removes the post. A
 * nonzero scheduledAt serves as the pending flag that the task reads before it calls execute.
 */
package app.gpp;

import android.os.Handler;

import java.util.Objects;

public abstract class DelayedPoster {

    public final RunnableTask task = new RunnableTask(this, 1);
    public volatile long scheduledAt;
    public static volatile MainHandler handler;
    public final ServiceHost owner;

    public DelayedPoster(ServiceHost host) {
        Objects.requireNonNull(host, "null reference");
        this.owner = host;
    }

    public final void schedule(long delay) {
        cancel();
        // A negative delay leaves the poster cancelled and posts nothing.
        if (delay >= 0) {
            Objects.requireNonNull(this.owner.clock);
            this.scheduledAt = System.currentTimeMillis();
            // postDelayed returns false when the looper is quitting; the failure is only logged
            // and scheduledAt keeps its value.
            if (!getHandler().postDelayed(this.task, delay)) {
                this.owner.getLogger().warn("Failed to schedule delayed post. time", Long.valueOf(delay));
            }
        }
    }

    public final Handler getHandler() {
        MainHandler mainHandler;
        if (handler != null) {
            return handler;
        }
        // Lazy double-checked creation; the field is volatile, so other threads see the finished
        // handler.
        synchronized (DelayedPoster.class) {
            if (handler == null) {
                handler = new MainHandler(this.owner.context.getMainLooper());
            }
            mainHandler = handler;
        }
        return mainHandler;
    }

    public abstract void execute();

    public final void cancel() {
        // Zeroing before removal means a task that is already running sees isScheduled false and
        // skips execute.
        this.scheduledAt = 0L;
        getHandler().removeCallbacks(this.task);
    }

    public final boolean isScheduled() {
        // Relies on a set scheduledAt never being zero, since currentTimeMillis is positive.
        return this.scheduledAt != 0;
    }
}
