/*
 * Callback that draws content into the Compose ContentDrawScope it receives.
 */
package compose;

import org.jetbrains.annotations.NotNull;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

public interface ContentDrawer {
    void draw(@NotNull ContentDrawScope scope);
}
