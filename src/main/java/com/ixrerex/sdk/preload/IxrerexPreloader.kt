package com.ixrerex.sdk.preload

import android.content.Context
import com.ixrerex.core.cdn.CDNCache
import com.ixrerex.core.environment.Environment
import com.ixrerex.core.plugins.PluginRegistryInterface
import ixrerex.core.CDNManifestDownloader
import ixrerex.core.PluginRegistryFactory
import ixrerex.core.preloadModels
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Loads the models of the app's scanner plugins from the CDN before a session starts, so the session does not wait
 * for them. The host calls [init] once, then [preloadIfNeeded]; its [callback] hears when preloading has ended.
 */
object IxrerexPreloader {

    lateinit var cdnModelLoader: CDNManifestDownloader
        private set

    val pluginRegistry: PluginRegistryInterface = PluginRegistryFactory.INSTANCE.invoke() as PluginRegistryInterface

    /** Held weakly, so the preloader does not keep the host's screen alive. */
    var callback: WeakReference<IxrerexPreloaderInterface>? = null
        private set

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var preloading: Job? = null

    fun init(context: Context) {
        val cache = CDNCache().apply {
            directory = File(Environment.getDataDirectory(context), "cdn").also { it.mkdirs() }
            assetManager = context.assets
        }
        cdnModelLoader = CDNManifestDownloader(cache)
    }

    fun setCallback(callback: IxrerexPreloaderInterface?) {
        this.callback = callback?.let { WeakReference(it) }
    }

    /** Starts preloading unless it runs already; [init] must have been called. */
    fun preloadIfNeeded() {
        check(::cdnModelLoader.isInitialized) { "IxrerexPreloader.init was not called" }
        if (preloading?.isActive == true) return
        preloading = scope.launch { preloadModels() }
    }
}
