package com.ixrerex.defaultui

import androidx.navigation.AnimBuilder

/**
 * Simple [AnimBuilder] setup that applies slide animations while pushing/popping a fragment.
 */
internal object SlideAnimationNavigation: (AnimBuilder) -> Unit {

    /**
     * Unlike SlideInNavigation, this also sets an exit animation, so the outgoing fragment slides
     * out too.
     */
    override fun invoke(navOptionsBuilder: AnimBuilder) {
        navOptionsBuilder.apply {
            enter = R.animator.ixrerex_slide_in
            popEnter = R.animator.ixrerex_slide_out
            exit = R.animator.ixrerex_slide_out
        }
    }
}
