/*
 * Callback that receives a key and a value, both declared non-null.
 */
package callback;

import org.jetbrains.annotations.NotNull;

public interface StringPairListener {
    void accept(@NotNull String key, @NotNull String value);
}
