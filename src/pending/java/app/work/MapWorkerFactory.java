package app.work;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.work.WorkerParameters;

import app.inject.InstanceProvider;
import app.work.impl.WorkerCreator;

import java.util.Map;

/**
 * Providers are keyed by the exact worker class name passed to createWorker.
 */
public final class MapWorkerFactory extends WorkerCreator {

    public final Map<String, InstanceProvider<WorkerProvider<? extends androidx.work.b_2>>> workerProviders;

    public MapWorkerFactory(Map<String, InstanceProvider<WorkerProvider<? extends androidx.work.b_2>>> workerProviders) {
        this.workerProviders = workerProviders;
    }

    @Override // app.work.impl.WorkerCreator
    @Nullable
    public final androidx.work.b_2 createWorker(Context context, String workerClassName, WorkerParameters workerParameters) {
        InstanceProvider<WorkerProvider<? extends androidx.work.b_2>> provider = this.workerProviders.get(workerClassName);
        // An unknown class name yields null, not an exception.
        if (provider == null) {
            return null;
        }
        // provider.get() is called on every createWorker call, before create.
        return provider.get().create(context, workerParameters);
    }
}
