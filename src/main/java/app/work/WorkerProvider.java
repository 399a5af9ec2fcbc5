/*
 * Builds one worker type from the context and parameters WorkManager supplies.
 */
package app.work;

import android.content.Context;

import androidx.work.WorkerParameters;

public interface WorkerProvider<T extends androidx.work.ListenableWorker> {
    T create(Context context, WorkerParameters workerParameters);
}
