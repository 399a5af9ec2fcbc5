/*
 * Shared no-argument callback that calls DaClient.deinitCompat() and returns Unit; holding no
 * state, it is exposed as the single INSTANCE.
 */
package ixrerex.liveness;

import com.ixrerex.liveness.DaClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
public final class DeinitLivenessAction extends Lambda implements Function0 {
    public static final DeinitLivenessAction INSTANCE = new DeinitLivenessAction();

    public DeinitLivenessAction() {
        super(0);
    }

    @Override 
    public final Object invoke() {
        DaClient.deinitCompat();
        return Unit.INSTANCE;
    }
}
