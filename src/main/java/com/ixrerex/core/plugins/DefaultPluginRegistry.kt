/*
 * Creates plugins from their class names by reflection and caches one instance per module in an
 * EnumMap guarded by a single lock. getPlugin returns null when a dependency class is missing, the
 * plugin class is not found, or instantiation throws. Failures are not cached, so later calls try
 * again. clearCache unloads every cached plugin before emptying the map.
 */
package com.ixrerex.core.plugins

import com.ixrerex.core.util.ReflectionUtil
import java.util.EnumMap
import ixrerex.core.PluginDependency
import ixrerex.core.PluginModule

class DefaultPluginRegistry : PluginRegistryInterface {

    private val lock: Any = Any()
    private val pluginCache = EnumMap<PluginModule, Plugin>(PluginModule::class.java)

    override fun clearCache() {
        synchronized(lock) {
            pluginCache.forEach { entry -> entry.value.unload() }
            pluginCache.clear()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Plugin> getPlugin(pluginModule: PluginModule): T? {
        // This dependency check runs outside the lock, and each hasDependency call takes the lock
        // for itself.
        if (pluginModule.dependencies.isNotEmpty() && pluginModule.dependencies.any { dep -> !hasDependency(dep) })
            return null

        // Instantiate the plugin reflectively on first request and cache it
        return synchronized(lock) {
            pluginCache[pluginModule] ?: ReflectionUtil.getClass(pluginModule.className)?.let { clazz ->
                try {
                    (clazz.newInstance() as Plugin)
                } catch (e: Exception) {
                    null
                }
            }?.also { instance -> pluginCache[pluginModule] = instance }
        } as? T
    }

    override fun hasDependency(pluginDependency: PluginDependency) = synchronized(lock) {
        ReflectionUtil.hasClass(pluginDependency.className)
    }

    override fun hasPlugin(pluginModule: PluginModule) = synchronized(lock) {
        // Unlike getPlugin, this only checks that the classes exist and creates no instance.
        ReflectionUtil.hasClass(pluginModule.className)
                && pluginModule.dependencies.all { hasDependency(it) }
    }

}
