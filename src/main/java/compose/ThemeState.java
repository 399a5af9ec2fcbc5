/*
 * Reports whether the current Android configuration is in night mode, read from the composition's
 * LocalConfiguration.
 */
package compose;

import android.content.res.Configuration;

import androidx.compose.runtime.Composer;

import org.jetbrains.annotations.Nullable;

public final class ThemeState {
    /**
     * Opens two nested trace sections around the single configuration read and closes both before
     * returning.
     */
    public static final boolean isSystemInDarkTheme(@Nullable Composer composer) {
        boolean tracing = androidx.compose.runtime.ComposerKt.isTraceInProgress();
        boolean isDark = false;
        if (tracing) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1100791446, 0, -1,
                    "androidx.compose.foundation.isSystemInDarkTheme (DarkTheme.kt:40)");
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-882615028, 0, -1,
                    "androidx.compose.foundation._isSystemInDarkTheme (DarkTheme.android.kt:46)");
        }
        // Night mode bits of the current configuration's UI mode.
        if ((((Configuration) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & 48) == 32) {
            // Example: uiMode 33 gives 33 & 48 = 32, so the result is dark; uiMode 17 gives 17 &
            // 48 = 16, so it is not.
            isDark = true;
        }
        // These two ends match the two starts above. Each check asks isTraceInProgress again
        // instead of using the saved flag.
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        return isDark;
    }

}
