package at.post.app.ui.shimmer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Container of the grey loading placeholders (epoxy_my_orders_loading, epoxy_my_shipment_loading_item).
 * The layouts and bindings use it as a plain frame.
 */
class ShimmerFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
