/*
 * Epoxy carousel with a null snap helper factory, so no item snapping.
 */
package app.recycler

import android.content.Context
import com.airbnb.epoxy.Carousel

/**
 * Carousel without a snap helper.
 */
class CarouselView(context: Context) : Carousel(context) {
    override fun getSnapHelperFactory(): Carousel.SnapHelperFactory? {
        return null
    }
}
