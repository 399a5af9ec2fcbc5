package app.work;

import android.content.Context;

import androidx.work.WorkerParameters;

/**
 * Builds one worker from the context and parameters it is given.
 */
public interface WorkerProvider<T extends androidx.work.b_2> {
    T create(Context context, WorkerParameters workerParameters);
}
