/*
 * Callback that receives a permission request's outcome as granted and denied name lists.
 */
package app.base;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface PermissionResultListener {
    void onPermissionsResult(@NotNull List<String> granted, @NotNull List<String> denied);
}
