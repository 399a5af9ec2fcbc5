/*
 * Interface that renders a composable lambda under a key, passing Compose's composer and changed
 * flags through, and releases by the same key.
 */
package app.saver;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface KeyedContentHost {
    void release(@NotNull Object key);

    void renderContent(@NotNull Object key, @NotNull Function2<? super Composer, ? super Integer, Unit> content, @Nullable Composer composer, int changed);
}
