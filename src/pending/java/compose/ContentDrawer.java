package compose;

import org.jetbrains.annotations.NotNull;

import drawing.ContentDrawScope;

/**
 * Single-method drawing callback. The scope is declared non-null.
 */
public interface ContentDrawer {
    void draw(@NotNull ContentDrawScope scope);
}
