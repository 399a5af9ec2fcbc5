/*
 * Coroutine context element that carries a display density, stored under the single DensityKey so
 * a context holds at most one.
 */
package modifier;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

public interface DensityContext extends CoroutineContext.Element {
    /**
     * Always 0, computed once through defaultValue().
     */
    int DEFAULT_VALUE = defaultValue();

    static int defaultValue() {
        return 0;
    }

    float getDensity();

    @Override
    @NotNull
    default CoroutineContext.Key<?> getKey() {
        return DensityKey.INSTANCE;
    }

    final class DensityKey implements CoroutineContext.Key<DensityContext> {
        public static final DensityKey INSTANCE = new DensityKey();
    }
}
