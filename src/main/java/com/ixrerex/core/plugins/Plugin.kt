package com.ixrerex.core.plugins

import com.ixrerex.core.Controller

/**
 * An optional module of the scanner, created by the plugin registry from its [ixrerex.core.PluginModule]'s class name.
 */
interface Plugin {
    val version: String

    fun isUsable(controller: Controller): Boolean = true

    fun preload(controller: Controller) {}

    fun unload() {}
}
