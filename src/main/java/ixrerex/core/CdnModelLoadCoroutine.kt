/*
 * Returns the result of loading one preload entry through the loader's cache.
 */
package ixrerex.core

internal suspend fun loadModel(loader: CDNManifestDownloader, model: CdnPreloadEntry) =
    loader.cache.loadSync(model)
