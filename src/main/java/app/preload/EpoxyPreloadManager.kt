@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.preload

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.BaseEpoxyAdapter
import com.airbnb.epoxy.preload.EpoxyModelPreloader
import com.airbnb.epoxy.viewTypeInternal

/**
 * Manager class to handle preloading of epoxy model views.
 *
 * @param adapter The adapter from which to retrieve the models to preload data for.
 * @param errorHandler A handler for any errors that occur during preloading.
 */
class EpoxyPreloadManager(
    val adapter: BaseEpoxyAdapter,
    val errorHandler: (Context, RuntimeException) -> Unit,
) {

    /**
     * Entries are looked up by CacheKey, so equal keys share one cached value.
     */
    val cache = mutableMapOf<CacheKey, Any>()

    /**
     * Builds a [CacheKey] for the given [EpoxyModelPreloader] and [EpoxyModel].
     *
     * @param preloader The [EpoxyModelPreloader] to use to build the [CacheKey].
     * @param model The [EpoxyModel] to use to build the [CacheKey].
     * @param position The position of the model in the adapter.
     */
    fun <T : EpoxyModel<*>> buildCacheKey(
        preloader: EpoxyModelPreloader<T, *, *>,
        model: T,
        position: Int
    ): CacheKey {
        val spanCount = adapter.spanCount
        // With a span count of one or less, the span size is always 1. Otherwise the model
        // supplies it for that span count.
        val spanSize = if (spanCount > 1) {
            adapter.itemCount
            model.spanSize(spanCount, position, adapter.itemCount)
        } else {
            1
        }
        // Position is not part of the key. Models with the same class, span size, type and
        // signature share an entry wherever they sit.
        return CacheKey(model.javaClass, spanSize, model.viewTypeInternal(), preloader.viewSignature(model))
    }

    /**
     * Given a view, return a list of all the views that should be preloaded.
     * If the view is a [ViewListProvider], this will be all the views that
     * the provider provides. Otherwise, this will be a list of just the view passed in.
     */
    fun <T : View> collectViews(view: T): List<View> =
        if (view is ViewListProvider) {
            // Nested providers are expanded depth first. A provider itself is never returned, only
            // its leaf views, and an empty provider contributes nothing.
            view.getViews().flatMap { collectViews(it) }
        } else {
            mutableListOf(view)
        }

    /**
     * Equality and hashing cover all four fields. Two null signatures compare equal.
     */
    data class CacheKey(
        val epoxyModelClass: Class<out EpoxyModel<*>>,
        val spanSize: Int,
        val viewType: Int,
        val signature: Any?,
    )
}
