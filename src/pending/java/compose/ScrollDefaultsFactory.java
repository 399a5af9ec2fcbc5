/*
 * No-argument function used as the default value for ScrollDefaults.
 */
package compose;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ScrollDefaultsFactory extends Lambda implements Function0 {
    public static final ScrollDefaultsFactory INSTANCE = new ScrollDefaultsFactory();

    public ScrollDefaultsFactory() {
        super(0);
    }

    /**
     * Builds a new ScrollConfig on each call, so no two callers share one default instance.
     */
    @Override
    public final Object invoke() {
        return new ScrollConfig();
    }

}
