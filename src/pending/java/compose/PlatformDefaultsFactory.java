package compose;

import kotlin.jvm.functions.Function0;

import internal.LambdaBase;

public final class PlatformDefaultsFactory extends LambdaBase implements Function0 {
    public static final PlatformDefaultsFactory INSTANCE = new PlatformDefaultsFactory();

    public PlatformDefaultsFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Always returns the shared PlatformDefault.INSTANCE and never builds a new object.
        return PlatformDefault.INSTANCE;
    }
}
