package app.kotlin

import android.view.View

import at.post.home.api.model.NewsItem

data class UiNewsItem(
    val item: NewsItem,
) {
    /**
     * Handlers sit outside the constructor, so equality depends only on the news item.
     */
    var clickListener: View.OnClickListener? = null
    var onClick: (() -> Unit)? = null
}
