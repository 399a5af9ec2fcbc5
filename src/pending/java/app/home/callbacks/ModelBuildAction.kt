package app.home.callbacks

import at.post.home.ui.MyShipmentsFragment
import at.post.location.ui.LocationFragment
import app.intent.BaseBindingFragment
import app.binding2.LocationBinding2
import com.airbnb.epoxy.o_2

/**
 * Kind 0 expects a MyShipmentsFragment and any other kind a LocationFragment; the cast fails if
 * the owner does not match.
 */
class ModelBuildAction(private val owner: BaseBindingFragment, private val kind: Int) : com.airbnb.epoxy.s0_2 {
    override fun a(result: o_2) {
        when (kind) {
            0 -> {
                val shipmentsFragment = owner as MyShipmentsFragment
                result.a(ShipmentsBuildCallback(shipmentsFragment))
            }
            else -> {
                val locationFragment = owner as LocationFragment
                // After a rebuild the list is scrolled back to position 0, and nested scrolling
                // moves from the sheet to the list.
                locationFragment.adjustMapCamera()
                (locationFragment.binding as LocationBinding2).listLayout.recyclerView.q0(0)
                (locationFragment.binding as LocationBinding2).bottomSheet.contentView.isNestedScrollingEnabled = false
                (locationFragment.binding as LocationBinding2).listLayout.recyclerView.isNestedScrollingEnabled = true
            }
        }
    }
}
