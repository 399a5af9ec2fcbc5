/*
 * A header bar with a title, an icon with a divider, and a close button, all set from styled
 * attributes in init. The binding is public, so callers can also reach these inner views directly.
 */
package at.post.app.ui.element

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import at.post.app.R
import app.ui.binding.HeaderLayoutBinding
import app.ui.support.getStringOrResource

class PagHeaderView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    var title: CharSequence?
        get() = binding.titleText.text
        set(value) {
            binding.titleText.text = value
        }

    private var iconVisibility: Int
        get() = binding.icon.visibility
        set(value) {
            // The setter gives the icon and the divider the same visibility, and the getter
            // reports the icon's.
            binding.icon.visibility = value
            binding.divider.visibility = value
        }

    var closeButtonVisibility: Int
        get() = binding.closeButton.visibility
        set(value) {
            binding.closeButton.visibility = value
        }

    private var titleGravity: Int
        get() = binding.titleText.gravity
        set(value) {
            binding.titleText.gravity = value
        }

    /**
     * Declared above init, so it is inflated before init runs; every property accessor above reads
     * it.
     */
    val binding: HeaderLayoutBinding =
        HeaderLayoutBinding.inflate(LayoutInflater.from(context), this)

    init {
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.PagHeaderView, 0, 0
        ).apply {
            title = getStringOrResource(context, 3)
            // The visibilities default to VISIBLE and the gravity to NO_GRAVITY when the
            // attributes are missing.
            closeButtonVisibility = getInt(0, View.VISIBLE)
            iconVisibility = getInt(2, View.VISIBLE)
            getDrawable(1)?.let { icon ->
                binding.icon.setImageDrawable(icon)
            }
            titleGravity = getInt(4, Gravity.NO_GRAVITY)
            recycle()
        }
    }

    /**
     * @param listener Click listener on close [button]
     * @see closeButtonVisibility
     */
    fun setCloseButtonOnClickListener(listener: (View.OnClickListener)) {
        // Sets the listener on the close button only, not on the whole header.
        binding.closeButton.setOnClickListener(listener)
    }
}
