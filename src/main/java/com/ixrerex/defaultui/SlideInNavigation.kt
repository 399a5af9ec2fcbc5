package com.ixrerex.defaultui

import androidx.navigation.AnimBuilder

/**
 * Simple [AnimBuilder] setup that applies slide animations while pushing/popping a fragment.
 */
internal object SlideInNavigation : (AnimBuilder) -> Unit {

    /**
     * Only enter and popEnter are set, so the outgoing fragment uses no exit animation.
     */
    override fun invoke(navOptionsBuilder: AnimBuilder) {
        navOptionsBuilder.apply {
            enter = R.animator.ixrerex_slide_in
            popEnter = R.animator.ixrerex_slide_out
        }
    }
}
