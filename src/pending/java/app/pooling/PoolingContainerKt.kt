/*
 * Stores one PoolingContainerListenerHolder per view in a view tag and creates it on first
 * request. disposeChildContainers calls a() on the holder of the view itself and of every
 * descendant.
 */
package app.pooling

import android.view.View
import androidx.core.view.allViews
import at.post.app.R
import androidx.customview.poolingcontainer.PoolingContainerListenerHolder

fun View.disposeChildContainers() {
    allViews
        .forEach { child -> child.getPoolingContainerListenerHolder().a() }
}

fun View.getPoolingContainerListenerHolder(): PoolingContainerListenerHolder {
    // The cast yields null when no tag is set yet, which triggers the lazy creation below.
    var holder = getTag(R.id.pooling_container_listener_holder_tag) as PoolingContainerListenerHolder?
    if (holder == null) {
        holder = PoolingContainerListenerHolder()
        setTag(R.id.pooling_container_listener_holder_tag, holder)
    }
    return holder
}
