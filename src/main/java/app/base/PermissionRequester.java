/*
 * Contract for requesting any number of runtime permissions, passed by name.
 */
package app.base;

import org.jetbrains.annotations.NotNull;

public interface PermissionRequester {
    void requestPermissions(@NotNull String... permissions);
}
