/*
 * Holds one process-wide scheduled executor with a single thread from SchedulerThreadFactory,
 * wrapped so callers cannot reconfigure it.
 */
package app.gpp;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerHolder
{
    public static final ScheduledExecutorService EXECUTOR = Executors.unconfigurableScheduledExecutorService(
            Executors.newScheduledThreadPool (1, new SchedulerThreadFactory()));
}
