/*
 * Decides whether the CDN assets a plugin needs are loaded. It matches the plugin's asset names
 * against preload entries ignoring case, starts one load per match on the IO dispatcher in the
 * caller's scope, and succeeds only if every load reports true.
 */
package ixrerex.core

import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class PluginPreloadChecker(
    private val plugin: PluginModule,
    private val configs: List<CdnPreloadEntry>,
    private val loader: CDNManifestDownloader
) {
    suspend fun check(scope: CoroutineScope): Boolean {
        val assets = AssetsByProduct.assetsByProduct[plugin]
            ?: return true
        var preloadFlow = arrayListOf<Deferred<Boolean>>()
        // Assets without a matching entry are skipped, not failed; only the first matching entry
        // per asset is loaded.
        assets.forEach { asset ->
            configs.firstOrNull { it.name.lowercase(Locale.ROOT) == asset.lowercase(Locale.ROOT) }
                ?.let { config ->
                    preloadFlow.add(scope.async(Dispatchers.IO) {
                        loader.startLoading(config)
                    })
                }
        }
        // Waits for all loads; if none were started the result is true.
        return preloadFlow.awaitAll().all { it }
    }
}
