/*
 * Stateless Function0 whose each call builds a new DefaultPluginRegistry, so the single INSTANCE
 * can be shared.
 */
package ixrerex.core;

import com.ixrerex.core.plugins.DefaultPluginRegistry;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class PluginRegistryFactory extends Lambda implements Function0 {
    public static final PluginRegistryFactory INSTANCE = new PluginRegistryFactory();

    public PluginRegistryFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new DefaultPluginRegistry();
    }
}
