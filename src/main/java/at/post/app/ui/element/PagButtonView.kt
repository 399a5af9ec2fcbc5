/*
 * Wraps an inner MaterialButton and a progress indicator from an inflated layout in one frame, and
 * rebuilds the button whenever the style changes. Text, icon, tint, gravity, enabled state and
 * loading state live in this view's own properties and are pushed to the current button, so a
 * rebuilt button can copy them over. Loading hides the button text and shows the indicator in a
 * posted call. Clicks on the inner button reach clickListener with this view as the source. Init
 * must assign binding before style, because the style setter tints the indicator.
 */
package at.post.app.ui.element

import com.google.android.material.color.MaterialColors
import android.animation.LayoutTransition
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import at.post.app.R
import app.ui.binding.LottieViewBinding
import com.google.android.material.button.MaterialButton
import app.ui.support.getStringOrResource
import androidx.viewbinding.ViewBindings

class PagButtonView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Each style pairs a theme attribute, used as the default style of a new MaterialButton, with
     * a theme colour attribute that tints the loading indicator. The declared order matters,
     * because XML picks a style by its ordinal.
     */
    enum class ButtonStyle(@AttrRes val styleAttr: Int, @AttrRes val colorAttr: Int) {
        NORMAL(R.attr.pagButtonNormalStyle, R.attr.colorOnSecondary),
        OUTLINED(R.attr.pagButtonOutlinedStyle, R.attr.colorSecondary),
        TEXT_ONLY(R.attr.pagButtonTextStyle, R.attr.colorSecondary),
        TEXT_ONLY_MINIMAL(R.attr.pagButtonTextMinimalStyle, R.attr.colorSecondary),
        CARD(R.attr.pagButtonCard, R.attr.colorSecondary),
        OUTLINED_GRAY(R.attr.pagButtonOutlinedGrayStyle, R.attr.colorSecondary),
    }

    /**
     * Null until init first assigns style, because the initializer of style sets the field without
     * running its setter.
     */
    private var button: MaterialButton? = null

    var style = ButtonStyle.NORMAL
        set(value) {
            field = value
            // Removing the old button keeps exactly one inner button in the frame.
            button?.let { removeView(it) }
            button = MaterialButton(context, null, field.styleAttr).apply {
                text = if (loading) null else this@PagButtonView.text
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                // Falls back to black when the theme does not resolve the colour attribute.
                val loadingColor = MaterialColors.getColor(context, field.colorAttr, Color.BLACK)
                (binding.animationView as ProgressBar).indeterminateTintList = ColorStateList.valueOf(loadingColor)
                textAlignment = this@PagButtonView.textAlignment
                gravity = this@PagButtonView.gravity
                isEnabled = this@PagButtonView.isEnabled
                // A null tint leaves the colours that come from the button style.
                tint?.let {
                    strokeColor = it
                    setTextColor(it)
                }
                // Applies the icon again once the new button is attached
                post { this@PagButtonView.icon = this@PagButtonView.icon }
                // clickListener is read when the click happens, so a listener set after the style
                // still fires.
                setOnClickListener { clickListener?.onClick(this@PagButtonView) }
                // Index 0 puts the button before the indicator in child order, so the indicator
                // draws over it.
                this@PagButtonView.addView(this, 0)
            }
        }

    @DrawableRes
    var icon: Int? = null
        set(value) {
            field = value
            // A null icon leaves the current icon in place. Any icon is tinted with
            // colorSecondary, whatever the style or tint.
            value?.let { resId ->
                button?.setIconResource(resId)
                button?.setIconTint(ColorStateList.valueOf(MaterialColors.getColor(context, R.attr.colorSecondary, Color.BLACK)))
            }
        }

    var text: CharSequence? = ""
        set(value) {
            // The value is kept even while there is no button, so the next style rebuild picks it
            // up.
            field = value
            button?.text = value
        }

    var tint :ColorStateList? = null
        set(value) {
            field = value
            // Assigning null keeps the value but leaves the colours already on the button.
            value?.let {
                button?.strokeColor = it
                button?.setTextColor(it)
            }
        }

    var loading = false
        set(value) {
            field = value
            // Each post captures its own value, so when the value is toggled quickly the last
            // posted call decides the final state.
            post { setProgressSpinning(value) }
        }

    var gravity = Gravity.CENTER
        set(value) {
            field = value
            button?.gravity = value
        }

    var buttonIconGravity: Int = Gravity.START
        set(value) {
            field = value
            button?.iconGravity = value
            // Every gravity change also sets the icon padding to small_padding.
            button?.iconPadding = resources.getDimensionPixelSize(R.dimen.small_padding)
        }

    /**
     * Invoked with this view, not the inner button, as the clicked view.
     */
    var clickListener: OnClickListener? = null

    private val binding: LottieViewBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_pag_button, this)
        // Throws if the inflated layout has no view with this id.
        val progressBar = ViewBindings.findChildViewById<android.view.View>(this, R.id.button_progress_bar) as ProgressBar?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.button_progress_bar))
        binding = LottieViewBinding(this, progressBar, 0)
        // Animates child changes, such as swapping the button on a style change and showing or
        // hiding the indicator.
        layoutTransition = LayoutTransition()

        val a = context.obtainStyledAttributes(attrs, R.styleable.PagButtonView)
        // The stored integer is an ordinal, so 0 gives NORMAL, and a value outside the enum range
        // throws.
        style = ButtonStyle.values()[a.getInt(6, 0)]
        text = a.getStringOrResource(context, 7)
        loading = a.getBoolean(5, false)
        isSelected = a.getBoolean(8, false)
        icon = a.getResourceId(4, 0)
        isEnabled = a.getBoolean(0, true)
        gravity = a.getInt(1, gravity)
        tint = a.getColorStateList(2)
        buttonIconGravity = a.getInteger(3, buttonIconGravity)

        // Returns the typed array to the pool, so it must not be read after this call.
        a.recycle()
    }

    private fun setProgressSpinning(spinning: Boolean) {
        button?.apply {
            // Restores this view's stored text, so text assigned while loading appears once
            // loading ends. Does nothing while there is no button.
            this.text = if (spinning) null else this@PagButtonView.text
            binding.animationView.visibility = if (spinning) View.VISIBLE else View.GONE
        }
    }

    /**
     * This view keeps the enabled state (the next button of a new style takes it over) and hands it
     * to the inner button. Raising the indicator one unit above the button keeps it visible over the
     * button's elevation.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        button?.isEnabled = enabled
        binding.animationView.elevation = (button?.elevation ?: 0f) + 1f
    }

    /**
     * Only stores the listener and does not register it on the frame itself, so clicks arrive
     * through the inner button.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        clickListener = listener
    }

    override fun setTextAlignment(textAlignment: Int) {
        // Stored on this view as well, so a style rebuild copies it to the new button.
        super.setTextAlignment(textAlignment)
        button?.textAlignment = textAlignment
    }
}
