/*
 * Shared no-argument callback that sends a pose_ready event stamped with the current time in
 * milliseconds and only then stops DaClient, so the event goes out before the stop call.
 */
package ixrerex.liveness;

import com.ixrerex.liveness.DaClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
public final class PoseReadyStopAction extends Lambda implements Function0 {
    public static final PoseReadyStopAction INSTANCE = new PoseReadyStopAction();

    public PoseReadyStopAction() {
        super(0);
    }

    @Override 
    public final Object invoke() {
        DaClient.sendEvent(System.currentTimeMillis(), "pose_ready", null, null);
        DaClient.stopCompat();
        return Unit.INSTANCE;
    }
}
