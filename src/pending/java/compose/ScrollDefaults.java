/*
 * Holds a local whose default value is produced by ScrollDefaultsFactory.
 */
package compose;

import org.jetbrains.annotations.NotNull;

import local.CompositionLocals;
import local.DynamicLocal;

public final class ScrollDefaults {
    @NotNull
    public static final DynamicLocal defaultLocal = (DynamicLocal) CompositionLocals.localOf(ScrollDefaultsFactory.INSTANCE);
}
