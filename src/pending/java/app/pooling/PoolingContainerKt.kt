package app.pooling

import android.view.View
import androidx.core.view.allViews
import at.post.app.R
import app.pooling.c_2

fun View.disposeChildContainers() {
    allViews
        .forEach { child -> child.getPoolingContainerListenerHolder().a() }
}

/**
 * The holder is stored in the view's tag on first call, so later calls on one view return the same
 * instance.
 */
fun View.getPoolingContainerListenerHolder(): c_2 {
    var holder = getTag(R.id.pooling_container_listener_holder_tag) as c_2?
    if (holder == null) {
        holder = c_2()
        setTag(R.id.pooling_container_listener_holder_tag, holder)
    }
    return holder
}
