/*
 * Supplies a ScreenRouter through getLauncher, annotated as never null.
 */
package app.shipments.widget;

import app.base.ScreenRouter;

import org.jetbrains.annotations.NotNull;

public interface LauncherProvider {

  @NotNull
  ScreenRouter getLauncher();
}
