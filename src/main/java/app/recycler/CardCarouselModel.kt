package app.recycler

import com.airbnb.epoxy.CarouselModel_

/**
 * The horizontal carousel of service cards on the profile screen, under its one fixed id.
 */
class CardCarouselModel : CarouselModel_() {
    fun applyId() = id("card_carousel")
}
