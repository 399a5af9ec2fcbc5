/*
 * Wraps a call to the given scan part's releaseSession as a no-argument Kotlin function that
 * returns Unit.
 */
package ixrerex.jallelor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
/**
 * Zero-argument callback that releases the owning part's session.
 */
public final class ReleaseSessionAction extends Lambda implements Function0 {
    public final JalleLorScanPart this$0;

    public ReleaseSessionAction(JalleLorScanPart jalleLorScanPart) {
        // Arity 0 declares to the Kotlin Lambda base that invoke takes no arguments.
        super(0);
        this.this$0 = jalleLorScanPart;
    }

    @Override 
    public final Object invoke() {
        this.this$0.releaseSession();
        return Unit.INSTANCE;
    }
}
