/*
 * Bundles one lazy-list measure pass's outcome with its layout result, exposing scroll position
 * and visible-item info.
 */
package app.lazylist

import androidx.compose.foundation.gestures.Orientation

import androidx.compose.ui.layout.MeasureResult

/**
 * Layout members such as size come from the wrapped measureResult.
 */
internal class LazyListMeasureResult(
    val firstVisibleItem: LazyListMeasuredItem?,
    val firstVisibleItemScrollOffset: Int,
    val canScrollForward: Boolean,
    val consumedScroll: Float,
    measureResult: MeasureResult,
    override val visibleItemsInfo: List<LazyListItemInfo>,
    override val totalItemsCount: Int,
    orientation: Orientation
) : LazyListLayoutInfo, MeasureResult by measureResult
