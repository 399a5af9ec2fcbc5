package adapter

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import at.post.app.ui.element.PagButtonView
import at.post.app.ui.element.PagTextView
import at.post.strings.PagStr
import at.post.strings.pagStr

/**
 * Binding adapters of the UI kit: margins and sizes from dimension resources, text from a [PagStr]
 * and the selected state of a text toggle.
 */
object ButtonBindingAdapter {

    @JvmStatic
    fun setText(view: PagTextView, text: PagStr?) {
        view.text = text?.let { view.context.pagStr(it) }
    }

    /** A null resource leaves the margin as the layout set it. */
    @JvmStatic
    fun setMarginStart(view: PagButtonView, @DimenRes margin: Int?) =
        updateMargins(view, margin) { params, px -> params.marginStart = px }

    @JvmStatic
    fun setMarginTop(view: PagButtonView, @DimenRes margin: Int?) =
        updateMargins(view, margin) { params, px -> params.topMargin = px }

    @JvmStatic
    fun setMarginEnd(view: PagButtonView, @DimenRes margin: Int?) =
        updateMargins(view, margin) { params, px -> params.marginEnd = px }

    @JvmStatic
    fun setMarginBottom(view: PagButtonView, @DimenRes margin: Int?) =
        updateMargins(view, margin) { params, px -> params.bottomMargin = px }

    /** A null resource leaves the size as the layout set it. */
    @JvmStatic
    fun setHeightRes(view: View, @DimenRes height: Int?) {
        val params = view.layoutParams ?: return
        height ?: return
        params.height = view.resources.getDimensionPixelSize(height)
        view.layoutParams = params
    }

    @JvmStatic
    fun setWidthRes(view: View, @DimenRes width: Int?) {
        val params = view.layoutParams ?: return
        width ?: return
        params.width = view.resources.getDimensionPixelSize(width)
        view.layoutParams = params
    }

    @JvmStatic
    fun setSelected(view: View, selected: Boolean) {
        view.isSelected = selected
    }

    /**
     * Like [setSelected]; with [animated] the view that becomes selected fades in, so the change of
     * the selection is seen.
     */
    @JvmStatic
    fun setSelectedAnimated(view: View, selected: Boolean, animated: Boolean) {
        val changed = view.isSelected != selected
        view.isSelected = selected
        if (animated && changed && selected) {
            view.alpha = 0f
            view.animate().alpha(1f).setDuration(view.resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
        }
    }

    /** Tints the image of [view] with [color] (the shipment timeline's icons). */
    @JvmStatic
    fun setTint(view: ImageView, @ColorInt color: Int) {
        view.imageTintList = ColorStateList.valueOf(color)
    }

    @JvmStatic
    fun setTintColor(view: ImageView, @ColorInt color: Int) = setTint(view, color)

    private inline fun updateMargins(view: View, @DimenRes margin: Int?, apply: (ViewGroup.MarginLayoutParams, Int) -> Unit) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        margin ?: return
        apply(params, view.resources.getDimensionPixelSize(margin))
        view.layoutParams = params
    }
}
