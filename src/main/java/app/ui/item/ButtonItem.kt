/*
 * Describes a button row by label, enabled and loading flags, raw icon, style and margin dimension
 * resources for each side.
 */
package app.ui.item

import android.view.View
import androidx.annotation.DimenRes
import androidx.annotation.RawRes
import at.post.app.R
import at.post.app.ui.element.PagButtonView
import at.post.strings.PagStr

data class ButtonItem(
    val text: PagStr,
    val isEnabled: Boolean = true,
    val isLoading: Boolean = false,
    @RawRes val icon: Int = 0,
    val style: PagButtonView.ButtonStyle = PagButtonView.ButtonStyle.NORMAL,
    @DimenRes val marginTop: Int? = R.dimen.default_margin,
    @DimenRes val marginBottom: Int? = R.dimen.default_margin,
    @DimenRes val marginStart: Int? = R.dimen.default_margin,
    @DimenRes val marginEnd: Int? = R.dimen.default_margin
) {
    /**
     * Declared in the body, so equals, hashCode and copy() ignore it, and a copy starts with a
     * null listener.
     */
    var onClick: View.OnClickListener? = null
}
