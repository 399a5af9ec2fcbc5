package callbacks

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.cache.policy.CachePolicy
import at.post.home.ui.MyShipmentsFragment

/**
 * The pull-to-refresh of the my-shipments list (the screen creates it with kind 9): reloads from the network
 * without the visibility animation.
 */
class SwipeRefreshCallback(private val fragment: MyShipmentsFragment, private val kind: Int) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.loadShipments(false, CachePolicy.NETWORK_FIRST)
    }
}
