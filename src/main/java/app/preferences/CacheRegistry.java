/*
 * Exposes one process-wide, insertion-ordered map through static fields. It declares no methods,
 * so every caller that reaches it reads and writes the map directly.
 */
package app.preferences;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;

// Classes -----------------------------------------------------------------------------------------


/**
 * Singleton holding a shared, insertion-ordered map.
 */
public final class CacheRegistry {
    // region: Properties ---------------------------------------------------------------------------
    @NotNull
    public static final CacheRegistry instance = new CacheRegistry();
    @NotNull
    public static final LinkedHashMap cache = new LinkedHashMap<>();
    // endregion

}
