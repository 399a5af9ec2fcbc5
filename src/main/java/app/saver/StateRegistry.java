/*
 * Interface for keyed value providers: registerProvider returns a Registration that undoes it,
 * saveAll gives string keys mapped to value lists, and consumeRestored may return null.
 */
package app.saver;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface StateRegistry {

    interface Registration {
        void unregister();
    }

    boolean canBeSaved(@NotNull Object value);

    @NotNull
    Map<String, List<Object>> saveAll();

    @Nullable
    Object consumeRestored(@NotNull String key);

    @NotNull
    Registration registerProvider(@NotNull String key, @NotNull Function0<? extends Object> valueProvider);
}
