/*
 * Runs one of three deferred actions, picked by the constructor that set mode: loading a default
 * asset file and reporting it to a callback, building and logging a measurement event from a
 * bundle, or posting an event task that reports to a result callback. All fields are final, so
 * each instance always runs the same action. Name, extra and payload mean something different in
 * each mode.
 */
package app.gpp;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

/** Runnable that runs one of three deferred tasks, chosen by the constructor used. */
public final class LoadTask implements Runnable {
    @Override
    public final void run() {
        // Mode 2 is handled by the default branch.
        switch (mode) {
            case 0:
                {
                    // Loads the default asset file and hands it to the callback.
                    AssetLoader loader = (AssetLoader) this.target;
                    String assetName = this.name;
                    String fileName = this.extra;
                    AssetCallback callback = (AssetCallback) this.payload;
                    Objects.requireNonNull(loader);
                    util.Logger.info("Starting to load a default asset file from Disk.");
                    // A null file name skips opening and falls through to the failure report at
                    // the end of the case.
                    if (fileName == null) {
                        util.Logger.info("Default asset file is not specified." +
                                " Not proceeding with the loading");
                    } else {
                        try {
                            InputStream is = loader.owner.context.getAssets().open(fileName);
                            // A non-null stream is read and its result passed to complete; a null
                            // stream reports fail(0, 2) instead.
                            if (is != null) {
                                callback.complete(AssetLoader.read(is));
                                return;
                            }
                            callback.fail(0, 2);
                            return;
                        } catch (IOException e) {
                            // A missing asset makes open throw IOException, which is logged here
                            // and then reported as the same fail(0, 2) used for a null name.
                            util.Logger.error(
                                    "Default asset file not found. " + assetName + ". Filename: " + fileName);
                        }
                    }
                    callback.fail(0, 2);
                    return;
                }
            case 1:
                {
                    // Builds an event from the bundle and logs it.
                    measurement.EventBuilder eventBuilder = ((measurement.MeasurementService) ((services.ServiceHolder) this.target).service).eventBuilder();

                    // Extra is always "_err" in this mode, set by the bundle constructor.
                    String name = this.name;
                    String extra = this.extra;
                    Bundle bundle = (Bundle) this.payload;
                    // Only checks that the delegate is non-null; the value is not used.
                    Objects.requireNonNull((util.ServiceDelegate) ((measurement.MeasurementService) ((services.ServiceHolder) this.target).service).delegate());
                    // Built with origin "auto" and the current wall-clock time in milliseconds.
                    measurement.EventBundle eventBundle = eventBuilder.build(name, extra, bundle, "auto", System.currentTimeMillis(), false);

                    measurement.MeasurementService measurementService = (measurement.MeasurementService) ((services.ServiceHolder) this.target).service;
                    // A null built event throws NullPointerException here, so nothing is logged.
                    Objects.requireNonNull(eventBundle, "null reference");
                    measurementService.logEvent(eventBundle, this.name);
                    return;
                }
            default:
                {
                    // Posts a task that reports its result to the callback.
                    measurement.EventHandler eventHandler = ((AppMeasurementDynamiteService) this.target).d.eventHandler();
                    results.ResultCallback callback = (results.ResultCallback) this.payload;
                    String name = this.name;
                    String extra = this.extra;
                    // The thread and initialization checks run before any session is created.
                    eventHandler.checkThread();
                    eventHandler.checkInitialized();
                    measurement.EventSession session =
                            eventHandler.createSession(false);
                    // The task is only posted here; the callback receives its result when the
                    // handler runs it.
                    eventHandler.post(new measurement.EventTask(eventHandler, name, extra, session, callback));
                    return;
                }
        }
    }

    public LoadTask(AssetLoader loader, String assetName, String fileName, AssetCallback callback) {
        this.mode = 0;
        this.target = loader;
        this.name = assetName;
        this.extra = fileName;
        this.payload = callback;
    }

    public LoadTask(services.ServiceHolder holder, String name, Bundle bundle) {
        this.mode = 1;
        this.target = holder;
        this.name = name;
        // Fixed value passed as the second argument to build in mode 1.
        this.extra = "_err";
        this.payload = bundle;
    }

    public LoadTask(AppMeasurementDynamiteService service, results.ResultCallback callback, String name, String extra) {
        this.mode = 2;
        this.target = service;
        this.payload = callback;
        this.name = name;
        this.extra = extra;
    }

    public final int mode;
    public final Object target;
    public final String name;
    public final String extra;
    public final Object payload;
}
