/*
 * Card with an image, a title, a description and a PagButtonView at the bottom, all set up from
 * XML attributes in init. The title and description views are created at runtime inside their
 * parent frames and styled through a ContextThemeWrapper. Changing a text style recreates its
 * view, and the stored text is copied into the new one. The image takes a drawable, or a URL
 * handed to ImageBindingAdapter. Clicks on the bottom button are set through
 * setBottomButtonOnClickListener.
 */
package at.post.app.ui.element

import bindingadapters.ImageBindingAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.StyleRes
import at.post.app.R
import bindings.CardViewBinding
import com.google.android.material.card.MaterialCardView
import app.ui.support.getStringOrResource
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBindings

class PagCardView(context: Context, attrs: AttributeSet?) : MaterialCardView(context, attrs, R.attr.pagCardStyle) {

    private val binding: CardViewBinding

    var imageUrl: String? = null
        set(value) {
            field = value
            // Passed on at every assignment, null included.
            ImageBindingAdapter.setImage(binding.imageView, value)
        }

    /**
     * Null until init assigns titleTextStyle; setting titleText before then only stores the value.
     */
    private var titleView: PagTextView? = null

    var titleText: CharSequence? = null
        set(value) {
            field = value
            titleView?.text = value
        }

    @StyleRes
    var titleTextStyle = R.style.Bold_Text
        set(value) {
            field = value
            // Replaces the previous title view, which is why titleText has to be stored and copied
            // into the new one.
            titleView = createTextView(value, binding.titleParent, titleText)
        }

    private var descriptionView: PagTextView? = null

    var descriptionText: CharSequence? = null
        set(value) {
            field = value
            descriptionView?.text = value
        }

    @StyleRes
    var descriptionTextStyle = R.style.Regular_Text
        set(value) {
            field = value
            descriptionView = createTextView(value, binding.descriptionParent, descriptionText)
        }

    /**
     * Has no backing field, so it reads and writes the button's text directly.
     */
    var bottomButtonText: CharSequence?
        get() = binding.bottomBtn.text
        set(value) {
            binding.bottomBtn.text = value
        }

    var bottomButtonTextAlignment: Int
        get() = binding.bottomBtn.textAlignment
        set(value) {
            binding.bottomBtn.textAlignment = value
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_pag_card_view, this)
        val bottomBtn = ViewBindings.findChildViewById<android.view.View>(this, R.id.bottom_btn) as PagButtonView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.bottom_btn))
        val descriptionParent = ViewBindings.findChildViewById<android.view.View>(this, R.id.description_parent) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.description_parent))
        val imageView = ViewBindings.findChildViewById<android.view.View>(this, R.id.image_view) as PagImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.image_view))
        val titleParent = ViewBindings.findChildViewById<android.view.View>(this, R.id.title_parent) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.title_parent))
        binding = CardViewBinding(this, bottomBtn, descriptionParent, imageView, titleParent)

        val a = context.obtainStyledAttributes(attrs, R.styleable.PagCardView, R.attr.pagCardStyle, 0)
        a.getDrawable(13)?.let { binding.imageView.setImageDrawable(it) }
        // The URL is applied after any drawable from the attributes.
        a.getString(15)?.let { imageUrl = it }
        binding.imageView.layoutParams.height = a.getLayoutDimension(9, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A colour of 0 counts as unset, so a fully transparent colour never becomes a filter.
        a.getColor(14, 0).takeIf { it != 0 }?.let { binding.imageView.setColorFilter(it) }
        a.getDrawable(8)?.let { binding.imageView.background = it }
        // Only top and bottom padding come from attributes; left and right are always 0.
        binding.imageView.setPadding(
            0,
            a.getDimensionPixelSize(11, 0),
            0,
            a.getDimensionPixelSize(10, 0)
        )
        // -1 means the attribute is absent; any other value is an ordinal into
        // ImageView.ScaleType.
        val scaleType = a.getInt(12, -1)
        if (scaleType >= 0) {
            binding.imageView.scaleType = ImageView.ScaleType.values()[scaleType]
        }
        titleText = a.getStringOrResource(context, 17)
        // Text is assigned before the style, so the created view gets it. The setter runs even
        // with the default style, so the title view exists after init.
        titleTextStyle = a.getResourceId(16, titleTextStyle)
        descriptionText = a.getStringOrResource(context, 7)
        descriptionTextStyle = a.getResourceId(6, descriptionTextStyle)
        // The attribute value is an ordinal into ButtonStyle, and 0 gives NORMAL.
        binding.bottomBtn.style = PagButtonView.ButtonStyle.values()[a.getInt(2, 0)]
        bottomButtonText = a.getStringOrResource(context, 3)
        // Defaults to match_parent when the attribute is absent.
        binding.bottomBtn.layoutParams.width = a.getLayoutDimension(5, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.bottomBtn.setPadding(
            0,
            a.getDimensionPixelSize(1, 0),
            0,
            a.getDimensionPixelSize(0, 0)
        )
        // Falls back to the button's current alignment.
        bottomButtonTextAlignment = a.getInteger(4, bottomButtonTextAlignment)

        a.recycle()
    }

    fun createTextView(textStyle: Int, parent: ViewGroup, text: CharSequence?): PagTextView {
        return PagTextView(ContextThemeWrapper(context, textStyle)).also {
            // Clearing the parent keeps a single text view per frame when the style changes.
            parent.removeAllViews()
            parent.addView(it)
            it.text = text
            it.primaryText = true
        }
    }

    fun setBottomButtonOnClickListener(listener: OnClickListener?) {
        // PagButtonView stores the listener and calls it with the button as the source.
        binding.bottomBtn.setOnClickListener(listener)
    }
}
