/*
 * Declares one lookup that maps a non-null annotation to a result, which may be null.
 */
package annotations;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AnnotationResolver {
    @Nullable
    cp.e_2 resolve(@NotNull rp.g annotation);
}
