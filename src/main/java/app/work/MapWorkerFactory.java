/*
 * WorkManager worker factory that looks up a Provider by the requested worker class name and has
 * the WorkerProvider it yields build the worker.
 */
package app.work;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.work.WorkerParameters;

import javax.inject.Provider;
import androidx.work.WorkerFactory;

import java.util.Map;

public final class MapWorkerFactory extends WorkerFactory {

    public final Map<String, Provider<WorkerProvider<? extends androidx.work.ListenableWorker>>> workerProviders;

    public MapWorkerFactory(Map<String, Provider<WorkerProvider<? extends androidx.work.ListenableWorker>>> workerProviders) {
        this.workerProviders = workerProviders;
    }

    @Override // app.work.impl.WorkerCreator
    @Nullable
    public final androidx.work.ListenableWorker createWorker(Context context, String workerClassName, WorkerParameters workerParameters) {
        Provider<WorkerProvider<? extends androidx.work.ListenableWorker>> provider = this.workerProviders.get(workerClassName);
        if (provider == null) {
            // Returning null lets WorkManager fall back to its default, reflection-based creation
            // for that class name.
            return null;
        }
        // get() is called anew for each worker created.
        return provider.get().create(context, workerParameters);
    }
}
