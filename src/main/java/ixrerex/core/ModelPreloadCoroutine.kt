/*
 * Runs the model preload. It fetches the CDN manifest on the IO dispatcher, checks each available
 * plugin against that manifest, and then reports preloadFinished. A null manifest skips the plugin
 * checks, but completion is still reported.
 */
package ixrerex.core

import com.ixrerex.sdk.preload.IxrerexPreloader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

suspend fun preloadModels() {

    val cdnManifest = withContext(Dispatchers.IO, CdnPreloadCoroutine(IxrerexPreloader.cdnModelLoader, null) as suspend CoroutineScope.() -> List<CdnPreloadEntry>?)
    if (cdnManifest == null) {
        // Nothing is sent if callback is null or its get() returns null.
        IxrerexPreloader.callback?.get()?.preloadFinished()
        return
    }

    // plugins are handled one after another, each in its own scope
    for (plugin in IxrerexPreloader.pluginRegistry.availablePlugins) {
        coroutineScope {
                PluginPreloadChecker(
                        plugin,
                        cdnManifest,
                        IxrerexPreloader.cdnModelLoader,
                ).check(this)
        }
    }

    IxrerexPreloader.callback?.get()?.preloadFinished()
}
