/*
 * Keeps feature definitions by name in insertion order and sends the storing, loading and removal
 * of their files through one CDNCache, which also holds the listener, directory and asset manager
 * shown here. setup needs directory set first. It fills the map from a JSON array and deletes
 * directory entries that no feature names. It then hands model files found in each feature's model
 * folder to the cache and calls remove for the features the cache lacks.
 */
package com.ixrerex.core.cdn

import android.content.res.AssetManager
import com.ixrerex.commons.PersistWith
import com.ixrerex.core.model.StaticModel
import ixrerex.core.ChainedProgressListener
import ixrerex.core.JsonListUtil
import ixrerex.core.CdnFeatureParser as ShipmentDetailBinding
import ixrerex.core.FileTree as CardButtonModelBuilder
import org.json.JSONArray
import java.io.File
import java.io.Serializable
import java.util.LinkedHashMap

@PersistWith("CDNFeatureModel")
class CDNFeatureModel : Serializable, StaticModel {

    /**
     * These properties have no backing field of their own; every read and write goes straight to
     * cache.
     */
    var cdnDownloadListener: ChainedProgressListener?
        get() = cache.cdnDownloadListener
        set(value) {
            cache.cdnDownloadListener = value
        }

    var directory: File
        get() = cache.directory
        set(value) {
            cache.directory = value
        }

    var assetManager: AssetManager?
        get() = cache.assetManager
        set(value) {
            cache.assetManager = value
        }

    val cache = CDNCache()

    private val featureMap = LinkedHashMap<String, CDNEncryptedEntry>()

    @Synchronized
    fun setup(featureArray: JSONArray) {
        // Fill the feature map from the definitions
        JsonListUtil.forEach(featureArray, ShipmentDetailBinding(this))

        // Delete directories that no longer belong to a defined feature
        val featureNames = featureMap.keys.toList()
        // list() gives null when the directory is missing or can't be read, which skips this
        // cleanup; only entries matching no feature key are deleted.
        directory.list()?.toList()?.minus(featureNames)?.forEach { obsoleteFolder ->
            CardButtonModelBuilder.deleteRecursive(File(directory, obsoleteFolder))
        }

        val features = featureMap.values.toList()
        // Store model files found in feature folders and delete those folders
        features.forEach { feature ->
            val file = "${feature.name}/model/${feature.file.substringAfterLast("/")}"
            if (File(directory, file).exists()) {
                cache.store(File(directory, file), feature)
                // For name "faces" and file "a/b/m.bin", the path is "faces/model/m.bin" and the
                // folder deleted after storing is "faces/model".
                val folder = file.substringBeforeLast("/", file)
                CardButtonModelBuilder.deleteRecursive(File(directory, folder))
            }
        }

        // Remove entries that are not in the cache
        features.forEach { feature ->
            if (cache.has(feature)) return@forEach
            cache.remove(feature)
        }
    }

    /** Adds a feature of the definitions, replacing one of the same name. */
    @Synchronized
    fun put(entry: CDNEncryptedEntry) {
        featureMap[entry.name] = entry
    }

    @Synchronized
    fun clean(name: String) {
        featureMap[name]?.also {
            cache.remove(it)
        }
    }

    fun get(name: String) = featureMap[name]

    /**
     * Unknown names are ignored; priority goes unchanged to the cache.
     */
    @Synchronized
    fun load(name: String, priority: Int = 30000) {
        featureMap[name]?.also {
            cache.load(it, priority)
        }
    }

    /**
     * Gives false for names not in the map; otherwise the cache decides.
     */
    @Synchronized
    fun has(name: String) = featureMap[name]?.run(cache::has) ?: false
}
