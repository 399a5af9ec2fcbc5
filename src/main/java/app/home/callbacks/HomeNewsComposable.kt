/*
 * Composable body that converts the home screen's CarouselItems into ComposeCarouselItems, copying
 * each field and click handler, and renders them with homeCarousel under the localized news title.
 */
package app.home.callbacks

import androidx.compose.runtime.Composer
import at.post.home.ui.HomeScreenFragment
import at.post.strings.PagStr
import app.ui.item.ComposeCarouselItem
import app.kotlin.CarouselItem
import kotlin.jvm.functions.Function2
import app.state.homeCarousel

class HomeNewsComposable(private val items: List<CarouselItem>, private val fragment: HomeScreenFragment) : Function2<androidx.compose.runtime.Composer?, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer?, changed: Int) {
        val intValue = changed
        // When the changed flags report no new input and the composer is skipping, the whole group
        // is skipped and the last output is kept.
        if ((intValue and 0xb) == 2 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            val source: Iterable<CarouselItem> = items
            val list = ArrayList<ComposeCarouselItem>(source.count())
            for (entry in source) {
                val carouselItem = ComposeCarouselItem(entry.iconRes, entry.title, entry.description, entry.button, entry.imageRes)
                val onClick = entry.onClick
                carouselItem.onClick = onClick
                list.add(carouselItem)
            }
            homeCarousel(list, PagStr.homeNewsForMe(fragment.requireContext()), composer!!, 8)
        }
    }
}
