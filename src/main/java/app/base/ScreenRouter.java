/*
 * Contract over the six Screen values: createIntent builds an Intent for a screen, and navigate
 * acts on one without returning anything.
 */
package app.base;

import android.content.Intent;

import org.jetbrains.annotations.NotNull;

public interface ScreenRouter {

    public static enum Screen {
        SPLASH,
        MAIN,
        IDENTIFICATION,
        ID_AUSTRIA,
        IXREREX,
        REGISTRATION;

        private Screen() {
        }
    }

    @NotNull
    Intent createIntent(@NotNull Screen screen);

    void navigate(@NotNull Screen screen);
}
