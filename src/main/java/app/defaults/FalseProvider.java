/*
 * Exposes a shared zero-argument Kotlin function whose invoke always returns Boolean.FALSE, for
 * use wherever a Function0 is expected.
 */
package app.defaults;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FalseProvider extends Lambda implements Function0 {
    public static final FalseProvider INSTANCE = new FalseProvider();

    public FalseProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
