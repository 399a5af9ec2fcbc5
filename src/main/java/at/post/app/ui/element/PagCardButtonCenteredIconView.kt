/*
 * Card that inflates a row with an icon and a text, binds both by id, and fills them from XML
 * attributes, with pagCardButtonStyle as the theme default. One tint colour applies to both icon
 * and text. It defaults to the theme's colorSecondary, or white when that attribute does not
 * resolve.
 */
package at.post.app.ui.element

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import at.post.app.R
import app.ui.binding.LinearRootBinding
import com.google.android.material.card.MaterialCardView
import app.ui.support.getColorAttr
import app.ui.support.getStringOrResource
import androidx.viewbinding.ViewBindings

class PagCardButtonCenteredIconView(context: Context, attrs: AttributeSet?) : MaterialCardView(context, attrs, R.attr.pagCardButtonStyle) {

    init {
        // Inflated unattached and then added, so view is the row root itself, which is later cast
        // to LinearLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_pag_card_button_centered_icon, this, false)
        addView(view)
        val icon = ViewBindings.findChildViewById<android.view.View>(view, R.id.icon) as PagImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.icon))
        val text = ViewBindings.findChildViewById<android.view.View>(view, R.id.text) as PagTextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.text))
        val binding = LinearRootBinding(view as LinearLayout, icon, text)
        val a = context.obtainStyledAttributes(attrs, R.styleable.PagCardButtonCenteredIconView, R.attr.pagCardButtonStyle, 0)

        binding.icon.setImageDrawable(a.getDrawable(0))
        binding.text.text = a.getStringOrResource(context, 2)

        val tint = a.getColor(1, context.getColorAttr(R.attr.colorSecondary) ?: Color.WHITE)
        // White counts as "no tint". For example, when neither the attribute nor colorSecondary
        // resolves, no filter is applied and the layout's own colours stay.
        if (tint != Color.WHITE) {
            binding.icon.setColorFilter(tint)
            binding.text.setTextColor(tint)
        }

        a.recycle()
    }
}
