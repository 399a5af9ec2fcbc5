/*
 * Builds an Android StaticLayout from a StaticLayoutParams value.
 */
package text;

import android.text.StaticLayout;

import org.jetbrains.annotations.NotNull;

public interface StaticLayoutFactory {
    @NotNull
    StaticLayout create(@NotNull StaticLayoutParams params);
}
