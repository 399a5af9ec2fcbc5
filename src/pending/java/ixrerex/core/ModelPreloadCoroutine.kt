package ixrerex.core

import com.ixrerex.sdk.preload.IxrerexPreloader

suspend fun preloadModels() {

    // A null manifest ends preloading early, but the callback is still told preloading finished.
    val cdnManifest = er.l0_2.j(er.x0_2.c, CdnPreloadCoroutine(IxrerexPreloader.cdnModelLoader, null))
    if (cdnManifest == null) {
        IxrerexPreloader.callback?.get()?.preloadFinished()
        return
    }

    // plugins are handled one after another, each in its own scope
    for (plugin in IxrerexPreloader.pluginRegistry.availablePlugins) {
        er.i0_2.c(
                PluginPreloadChecker(
                        plugin,
                        cdnManifest,
                        IxrerexPreloader.cdnModelLoader,
                        null
                )
        )
    }

    // The callback is weakly held, so a collected listener is silently skipped.
    IxrerexPreloader.callback?.get()?.preloadFinished()
}
