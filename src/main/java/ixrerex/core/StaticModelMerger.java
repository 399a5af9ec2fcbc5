/*
 * Merge function for two static models that keeps the newer one unless it is null.
 */
package ixrerex.core;

import com.ixrerex.core.model.StaticModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class StaticModelMerger extends Lambda implements Function2 {
    public static final StaticModelMerger INSTANCE = new StaticModelMerger();

    public StaticModelMerger() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        StaticModel oldModel = (StaticModel) first;
        StaticModel newModel = (StaticModel) second;
        // With old A and new null the result is A, with new B it is B, and with both null it is
        // null.
        return newModel != null ? newModel : oldModel;
    }
}
