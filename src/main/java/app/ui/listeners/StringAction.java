/*
 * Callback that receives a single non-null String result through onResult.
 */
package app.ui.listeners;

import org.jetbrains.annotations.NotNull;

public interface StringAction {
  void onResult(@NotNull String value);
}
