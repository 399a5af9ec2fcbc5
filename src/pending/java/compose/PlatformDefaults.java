/*
 * Holds a static local whose default comes from PlatformDefaultsFactory, which supplies
 * PlatformDefault.INSTANCE.
 */
package compose;

import org.jetbrains.annotations.NotNull;

import local.CompositionLocals;
import local.StaticLocal;

public final class PlatformDefaults {
    @NotNull
    public static final StaticLocal platformDefaults = (StaticLocal) CompositionLocals.staticLocalOf(PlatformDefaultsFactory.INSTANCE);
}
