package app.kotlin

import android.view.View

import at.post.home.api.model.NewsItem

data class UiNewsItem(
    val item: NewsItem,
) {
    /**
     * Handlers sit outside the constructor, so equality depends only on the news item.
     */
    @JvmField
    var clickListener: View.OnClickListener? = null
    var onClick: (() -> Unit)? = null

    /** The news item, as the news card's binding reads it (the same as [item]). */
    @JvmField
    val newsItem: NewsItem = item
}
