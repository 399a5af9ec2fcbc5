/*
 * Coroutine body that downloads the preload configuration through the downloader's manifest task
 * and turns the JSON array it returns into a list. The task gets its rate-limit listener before
 * the synchronous download starts. A missing download logs a warning and yields null. Malformed
 * JSON yields the mapping of an empty array.
 */
package ixrerex.core;

import com.ixrerex.commons.log.Log;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;

import org.json.JSONArray;
import org.json.JSONException;

public final class CdnPreloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the value passed to create, normally the coroutine scope.
     */
    public Object p$;
    public final CDNManifestDownloader this$0;

    public CdnPreloadCoroutine(CDNManifestDownloader downloader, Continuation continuation) {
        super(2, continuation);
        this.this$0 = downloader;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start builds a fresh instance bound to the same downloader and the new
        // continuation.
        CdnPreloadCoroutine cdnPreloadCoroutine = new CdnPreloadCoroutine(this.this$0, continuation);
        cdnPreloadCoroutine.p$ = value;
        return cdnPreloadCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body at once with Unit as the resume value.
        return ((CdnPreloadCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        // Must precede startSync so the download can consult the rate limit while it runs.
        this.this$0.manifestTask.setListener(new CdnDownloadRateLimiter(this.this$0));
        byte[] startSync = this.this$0.manifestTask.startSync();
        // A null body means the download produced no data; callers then receive null rather than a
        // list.
        if (startSync == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("Problem loading preload configuration for version ");
            sb.append(AppVersion.extractVersion());
            sb.append(". Please ensure the file exists!");
            Log.w("CDNModelPreloader", sb.toString());
            return null;
        }
        // Stays empty if parsing throws, so toList still receives an array.
        JSONArray jsonArray = new JSONArray();
        try {
            jsonArray = new JSONArray(new String(startSync, Charsets.UTF_8));
        } catch (JSONException ignored) {
            // fall back to an empty list
        }
        return JsonListUtil.toList(jsonArray, FromJsonMapper.INSTANCE);
    }
}
