package app.lazylist

import androidx.compose.foundation.gestures.z_2

import layout.MeasureResult

/**
 * MeasureResult members are forwarded to the wrapped measureResult.
 */
internal class LazyListMeasureResult(
    val firstVisibleItem: LazyListMeasuredItem?,
    val firstVisibleItemScrollOffset: Int,
    val canScrollForward: Boolean,
    val consumedScroll: Float,
    measureResult: MeasureResult,
    override val visibleItemsInfo: List<LazyListItemInfo>,
    override val totalItemsCount: Int,
    orientation: z_2
) : LazyListLayoutInfo, MeasureResult by measureResult
