/*
 * Runs one of several jobs on its target depending on kind, so a single class serves as the
 * Runnable for delayed posts, registration requests, scheduled actions, deferred deep-link
 * fetching and holder cleanup. As a StatusCallback it also routes a registration request's result
 * back to the RegistrationController's executor as a success or failure task. The target is
 * untyped and is cast according to kind, so each kind must be paired with its class: 0 TaskHost, 1
 * DelayedPoster, 2 RegistrationController, 3 ScheduledAction, 4 DeepLinkFetcher, anything else
 * PendingTaskHolder.
 */
package app.gpp;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.common.api.Status;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Objects;

import deeplink.DeepLinkCallback;
import measurement.ConfigFlags;
import measurement.DeepLinkFetcher;
import measurement.DeepLinkRequest;
import measurement.EventBuilder;
import measurement.MeasurementService;
import measurement.NetworkHelper;
import measurement.PendingTaskHolder;
import measurement.StoredState;

public final class RunnableTask implements Runnable, StatusCallback {
    /**
     * Cast on each use to the class its kind requires; a mismatched pairing fails with
     * ClassCastException.
     */
    public final Object target;
    /**
     * Selects the branch in run; any value outside 0 to 4 falls through to clearing a
     * PendingTaskHolder.
     */
    public final int kind;

    /**
     * Receives the result of the request made in case 2, where this object is passed as the
     * listener, so target is a RegistrationController here.
     */
    @Override // app.gpp.StatusCallback
    public final void onResult(StatusResult result) {
        // Only Status.f counts as success; every other status queues a FailureTask on the same
        // executor.
        if (result.status == Status.f) {
            RegistrationController controller = (RegistrationController) target;
            controller.executor.execute(new SuccessTask(controller, result));
            return;
        }
        RegistrationController owner = (RegistrationController) target;
        owner.executor.execute(new FailureTask(owner));
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                ((TaskHost) this.target).controller.resume();
                return;
            case 1:
                // On the main looper the task re-dispatches itself through the owner's dispatcher
                // and returns, so execute is reached only when run is entered from another thread.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    ((DelayedPoster) target).owner.getDispatcher().dispatch(this);
                    return;
                }
                // The flag is read and then cleared before execute, so an earlier cancel
                // suppresses execute and a reschedule made inside execute is not wiped afterwards.
                boolean scheduled = ((DelayedPoster) target).isScheduled();
                ((DelayedPoster) this.target).scheduledAt = 0L;
                if (scheduled) {
                    ((DelayedPoster) target).execute();
                    return;
                }
                return;
            case 2:
                RegistrationController controller = (RegistrationController) target;
                // A request is built only while the controller is in state 1; otherwise checkState
                // throws.
                common.Checks.checkState(controller.state == 1);
                ArrayList list = new ArrayList();
                controller.forbidden = false;
                ActiveRegistration registration = ActiveRegistration.getInstance();
                String name = controller.name;
                // When the active registration already has this name the list is just [0];
                // otherwise it has three entries ending in 2, e.g. [1, 0, 2] with a positive
                // FORBIDDEN_COUNT, else [0, 1, 2].
                boolean matches = registration.isActive() && registration.name.equals(name);
                int i;
                if (matches) {
                    i = 0;
                } else {
                    // Math.max clamps a negative stored count to 0, so only a count above zero
                    // marks the controller forbidden.
                    controller.forbidden = Math.max(0L, controller.store.getPreferences().getLong("FORBIDDEN_COUNT", 0L)) > 0;
                    if (controller.forbidden) {
                        list.add(1);
                        list.add(0);
                    } else {
                        list.add(0);
                        list.add(1);
                    }
                    i = 2;
                }
                list.add(i);
                // Passing this as the callback brings the result back to onResult.
                controller.requester.request(controller.name, controller.extras, controller.options, list, this, controller.store);
                return;
            case 3:
                ScheduledAction scheduledAction = (ScheduledAction) target;
                // The flag is cleared before perform, so a reschedule made during the action is
                // not overwritten.
                scheduledAction.scheduled = false;
                scheduledAction.action.perform();
                return;
            case 4:
                DeepLinkFetcher fetcher = (DeepLinkFetcher) target;
                fetcher.checkOnWorker();
                if (!((MeasurementService) fetcher.service).getStoredState().deepLinkRetrieved.get()) {
                    // The stored count is bumped before the limit check, so runs that read 0
                    // through 4 go on to fetch, and the run that reads 5 gives up and marks the
                    // link retrieved to stop further attempts.
                    long retries = ((MeasurementService) fetcher.service).getStoredState().deepLinkRetries.get();
                    ((MeasurementService) fetcher.service).getStoredState().deepLinkRetries.set(1 + retries);
                    Objects.requireNonNull((MeasurementService) fetcher.service);
                    if (retries >= 5) {
                        ((MeasurementService) fetcher.service).getLog().warning.log("Permanently failed to retrieve Deferred Deep Link. Reached maximum retries.");
                        ((MeasurementService) fetcher.service).getStoredState().deepLinkRetrieved.set(true);
                        return;
                    }
                    MeasurementService service = (MeasurementService) fetcher.service;
                    service.getWorker().checkOnThread();
                    MeasurementService.checkInitialized(service.getNetwork());
                    String appId = service.getIdentity().getAppId();
                    StoredState state = service.getStoredState();
                    state.checkOnWorker();
                    Objects.requireNonNull(((MeasurementService) state.service).clock);
                    // elapsedRealtime keeps counting through sleep and ignores wall-clock changes,
                    // which makes it suitable for the cache expiry.
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // Reuse the cached advertising id until it expires
                    Pair<String, Boolean> pair = (state.adId == null || elapsedRealtime >= state.adIdExpiry) ? null : new Pair<>(state.adId, Boolean.valueOf(state.limitAdTracking));
                    if (pair == null) {
                        // The expiry is moved forward before the fetch, so after a failed fetch
                        // the empty id is also reused for the full cache time.
                        state.adIdExpiry = elapsedRealtime + ((MeasurementService) state.service).config.getLong(appId, ConfigFlags.AD_ID_CACHE_TIME);
                        try {
                            adid.AdIdClient.Info info = adid.AdIdClient.fetch(((MeasurementService) state.service).context);
                            // Starting from an empty string means a null id from the client is
                            // stored as empty, not null.
                            state.adId = "";
                            String id = info.id;
                            if (id != null) {
                                state.adId = id;
                            }
                            state.limitAdTracking = info.limitAdTracking;
                            pair = new Pair<>(state.adId, Boolean.valueOf(state.limitAdTracking));
                        } catch (Exception e) {
                            ((MeasurementService) state.service).getLog().debug.logValue("Unable to get advertising id", e);
                            state.adId = "";
                            pair = new Pair<>(state.adId, Boolean.valueOf(state.limitAdTracking));
                        }
                    }
                    // A missing flag counts as enabled; the fetch is skipped if collection is
                    // explicitly disabled, limit-ad-tracking is on, or the id is empty.
                    Boolean collectionEnabled = service.config.getBoolean("google_analytics_adid_collection_enabled");
                    if (!(collectionEnabled == null || collectionEnabled.booleanValue()) || ((Boolean) pair.second).booleanValue() || TextUtils.isEmpty((CharSequence) pair.first)) {
                        service.getLog().debug.log("ADID unavailable to retrieve Deferred Deep Link. Skipping");
                        return;
                    }
                    NetworkHelper network = service.getNetwork();
                    network.checkInitialized();
                    ConnectivityManager connectivityManager = (ConnectivityManager) ((MeasurementService) network.service).context.getSystemService("connectivity");
                    NetworkInfo networkInfo = null;
                    // A missing ConnectivityManager or a SecurityException leaves networkInfo
                    // null, which is treated as offline.
                    if (connectivityManager != null) {
                        try {
                            networkInfo = connectivityManager.getActiveNetworkInfo();
                        } catch (SecurityException unused) {
                        }
                    }
                    if (!(networkInfo != null && networkInfo.isConnected())) {
                        service.getLog().warning.log("Network is not available for Deferred Deep Link request. Skipping");
                        return;
                    }
                    EventBuilder eventBuilder = service.getEventBuilder();
                    ((MeasurementService) service.getIdentity().service).config.refresh();
                    // deepLinkRetries was already incremented above, so subtracting one sends the
                    // zero-based attempt, e.g. 0 on the first request.
                    long retry = service.getStoredState().deepLinkRetries.get() - 1;
                    Objects.requireNonNull(eventBuilder);
                    URL url = null;
                    // Argument-check failures and a malformed URL are logged and leave url null,
                    // so no request is sent.
                    try {
                        common.Checks.checkNotEmpty((String) pair.first);
                        common.Checks.checkNotEmpty(appId);
                        // sdk_version takes the form v74029.N, where N is the event builder's
                        // client version.
                        String format = String.format("https://www.googleadservices.com/pagead/conversion/app/deeplink?id_type=adid&sdk_version=%s&rdid=%s&bundleid=%s&retry=%s", String.format("v%s.%s", 74029L, Integer.valueOf(eventBuilder.getClientVersion())), pair.first, appId, Long.valueOf(retry));
                        // ddl_test=1 is added only when the debug.deferred.deeplink system
                        // property equals this app id.
                        if (appId.equals(((MeasurementService) eventBuilder.service).config.getSystemProperty("debug.deferred.deeplink"))) {
                            format = format.concat("&ddl_test=1");
                        }
                        url = new URL(format);
                    } catch (MalformedURLException | IllegalArgumentException ex) {
                        ((MeasurementService) eventBuilder.service).getLog().error.logValue("Failed to create BOW URL for Deferred Deep Link. exception", ex.getMessage());
                    }
                    if (url != null) {
                        NetworkHelper requestNetwork = service.getNetwork();
                        DeepLinkCallback callback = new DeepLinkCallback(service);
                        requestNetwork.checkOnWorker();
                        requestNetwork.checkInitialized();
                        ((MeasurementService) requestNetwork.service).getWorker().execute(new DeepLinkRequest(requestNetwork, appId, url, callback));
                        return;
                    }
                    return;
                }
                ((MeasurementService) fetcher.service).getLog().debug.log("Deferred Deep Link already retrieved. Not fetching again.");
                return;
            default:
                ((PendingTaskHolder) this.target).pendingTask = null;
                return;
        }
    }

    /**
     * General constructor; the caller must choose a kind that matches the target's class as cast
     * in run.
     */
    public RunnableTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Shortcut for a kind-0 task that resumes the host's controller.
     */
    public RunnableTask(TaskHost host) {
        this.kind = 0;
        this.target = host;
    }

    /**
     * Shortcut for a kind-2 task that also serves as the request's result callback.
     */
    public RunnableTask(RegistrationController controller) {
        this.kind = 2;
        this.target = controller;
    }
}
