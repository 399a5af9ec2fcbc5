/*
 * A zero-argument function that, on each invoke, passes the owner and the annotated element's
 * current annotations to np.b_2.c and returns its result. Nothing is stored between calls.
 */
package annotations;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LazyAnnotations extends Lambda implements Function0 {
    public final np.h_2 owner;
    public final cp.g annotated;

    public LazyAnnotations(np.h_2 owner, cp.g annotated) {
        super(0);
        this.owner = owner;
        this.annotated = annotated;
    }

    @Override
    public final Object invoke() {
        return np.b_2.c(owner, annotated.getAnnotations());
    }
}
