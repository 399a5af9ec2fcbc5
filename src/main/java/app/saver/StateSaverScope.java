/*
 * Scope handed to StateSaver.save for asking whether a value can be saved.
 */
package app.saver;

import org.jetbrains.annotations.NotNull;

public interface StateSaverScope {
    boolean canBeSaved(@NotNull Object value);
}
