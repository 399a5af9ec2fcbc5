/*
 * Holds one carousel entry's text and image, plus a click callback that does nothing until it is
 * replaced.
 */
package app.kotlin

import kotlin.Unit

data class CarouselItem private constructor(
    val iconRes: Int?,
    val title: String,
    val description: String,
    val button: String?,
    val imageRes: Int,
) {
    /**
     * This is the only public way to build an entry, so iconRes and button stay null.
     */
    constructor(
        title: String,
        description: String,
        imageRes: Int,
    ) : this(null, title, description, null, imageRes)

    var onClick: () -> Unit = {}
}
