package app.recycler

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel

/**
 * Carousel that lays out its items in a grid with two spans.
 */
class GridCarouselView(context: Context) : Carousel(context) {
    public override fun createLayoutManager(): RecyclerView.LayoutManager {
        // Two spans, using GridLayoutManager's default vertical orientation instead of Carousel's
        // own layout manager.
        return GridLayoutManager(context, 2)
    }
}
