package app.defaults;

import kotlin.jvm.functions.Function0;

import lambdas.LambdaBase;

/**
 * A no-argument function that always returns Boolean.FALSE.
 */
public final class FalseSupplier extends LambdaBase implements Function0 {
    public static final FalseSupplier INSTANCE = new FalseSupplier();

    public FalseSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
