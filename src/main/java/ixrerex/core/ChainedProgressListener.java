/*
 * Chain of download progress listeners in which each callback is first forwarded to the parent, up
 * to a root whose parent is null. At the root the rate-limit check answers false and the progress
 * callbacks finish with Unit. A parent that suspends passes the COROUTINE_SUSPENDED marker
 * straight back, so the caller suspends too. Subclasses override individual callbacks and can call
 * super to keep the forwarding.
 */
package ixrerex.core;

import com.ixrerex.core.network.DownloadTask;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ChainedProgressListener implements DownloadTask.ProgressListener<Object> {
    /**
     * Null marks the root of the chain.
     */
    public final ChainedProgressListener parent;

    public ChainedProgressListener() {
        // The cast picks the parent-taking constructor and creates a root.
        this((ChainedProgressListener) null);
    }

    public ChainedProgressListener(ChainedProgressListener parent) {
        this.parent = parent;
    }

    @Override // com.ixrerex.core.network.DownloadTask.ProgressListener
    public boolean isRateLimitExceeded() throws IllegalAccessException, InstantiationException {
        // The rate limit counts as exceeded when any ancestor reports it.
        ChainedProgressListener parentListener = this.parent;
        if (parentListener != null) {
            return parentListener.isRateLimitExceeded();
        }
        return false;
    }

    @Nullable
    @Override // com.ixrerex.core.network.DownloadTask.ProgressListener
    public Object onProgressUpdate(float f, @NotNull Continuation<? super Unit> continuation) {
        Object obj;
        ChainedProgressListener parentListener = this.parent;
        if (parentListener != null) {
            obj = parentListener.onProgressUpdate(f, continuation);
            // Returning the marker unchanged lets the caller suspend until the parent resumes.
            if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return obj;
            }
        } else {
            obj = Unit.INSTANCE;
        }
        // Once the parent has completed without suspending, the result is Unit whatever value the
        // parent returned.
        return Unit.INSTANCE;
    }

    @Nullable
    public Object onProgressDone(@Nullable Boolean bool, @NotNull Continuation<? super Unit> continuation) {
        Object obj;
        ChainedProgressListener parentListener = this.parent;
        if (parentListener != null) {
            obj = parentListener.onProgressDone(bool, continuation);
            if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return obj;
            }
        } else {
            obj = Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    @Nullable
    @Override // com.ixrerex.core.network.DownloadTask.ProgressListener
    public Object onProgressException(@NotNull Exception exc, @NotNull Continuation<? super Unit> continuation) {
        Object obj;
        ChainedProgressListener parentListener = this.parent;
        if (parentListener != null) {
            obj = parentListener.onProgressException(exc, continuation);
            if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return obj;
            }
        } else {
            obj = Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    @Override // com.ixrerex.core.network.DownloadTask.ProgressListener
    public Object onProgressDone(Object done, Continuation continuation) {
        return onProgressDone((Boolean) done, continuation);
    }
}
