/*
 * Creates a ContentDrawer for an InteractionSource, given a Composer that may be null.
 */
package compose;

import androidx.compose.runtime.Composer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.foundation.interaction.InteractionSource;

public interface ModifierFactory {
    @NotNull
    ContentDrawer create(@NotNull InteractionSource source, @Nullable Composer composer);
}
