package compose;

import kotlin.jvm.functions.Function0;

import internal.LambdaBase;

public final class ScrollDefaultsFactory extends LambdaBase implements Function0 {
    public static final ScrollDefaultsFactory INSTANCE = new ScrollDefaultsFactory();

    public ScrollDefaultsFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Builds a new ScrollConfig on every call, so callers never share one.
        return new ScrollConfig();
    }

}
