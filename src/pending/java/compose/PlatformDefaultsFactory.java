/*
 * No-argument function that supplies the default value for PlatformDefaults.
 */
package compose;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PlatformDefaultsFactory extends Lambda implements Function0 {
    public static final PlatformDefaultsFactory INSTANCE = new PlatformDefaultsFactory();

    public PlatformDefaultsFactory() {
        super(0);
    }

    /**
     * Returns the same shared PlatformDefault.INSTANCE on every call instead of creating a new
     * object.
     */
    @Override
    public final Object invoke() {
        return PlatformDefault.INSTANCE;
    }
}
