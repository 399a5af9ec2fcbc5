/*
 * A single shared three-argument function whose invoke ignores all of its arguments and returns
 * null.
 */
package coroutines2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

public final class NoOpFunction3 extends Lambda implements Function3 {
    public static final NoOpFunction3 INSTANCE = new NoOpFunction3();

    public NoOpFunction3() {
        // Passes the arity of 3 to the Lambda base class.
        super(3);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return null;
    }
}
