/*
 * Spacer sized by optional width and height dimension resources, both null by default.
 */
package app.ui.item

import androidx.annotation.DimenRes

data class SpacerItem(
        @DimenRes val widthDimenRes: Int? = null,
        @DimenRes val heightDimenRes: Int? = null
)
