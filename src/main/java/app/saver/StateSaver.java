/*
 * Converts an original value to a saveable form and back; either direction may yield null.
 */
package app.saver;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface StateSaver<Original, Saveable> {
    @Nullable
    Original restore(@NotNull Saveable saveable);

    @Nullable
    Saveable save(@NotNull StateSaverScope saverScope, Original original);
}
