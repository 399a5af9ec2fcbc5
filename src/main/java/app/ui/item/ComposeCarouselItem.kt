/*
 * Carousel page data: optional icon and button label, a title, a description and a raw image.
 */
package app.ui.item

import androidx.annotation.RawRes

data class ComposeCarouselItem(
    val iconRes: Int?,
    val title: String,
    val description: String,
    val button: String?,
    @RawRes val imageRes: Int
) {
    var onClick: () -> Unit = {}
}
