package app.defaults;

import kotlin.jvm.functions.Function0;

import lambdas.LambdaBase;

/**
 * A no-argument function that always returns Boolean.FALSE.
 */
public final class FalseProvider extends LambdaBase implements Function0 {
    public static final FalseProvider INSTANCE = new FalseProvider();

    public FalseProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
