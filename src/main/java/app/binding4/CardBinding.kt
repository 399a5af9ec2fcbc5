/*
 * Binds a CarouselItem and a selected flag onto a card layout whose views are found once by
 * mapBindings and split between this class and BaseBinding. Setting either variable ORs a bit into
 * dirtyFlags (1 for the item, 2 for selection) and requests a rebind, while invalidateAll sets bit
 * 4. executeBindings later takes and clears the bits under the lock and recomputes only the groups
 * whose bits are set. It then writes the texts, images, icon visibility and card height.
 * Construction ends with invalidateAll so that the first pass fills every view.
 */
package app.binding4

import adapters.BindingAdapters
import android.content.res.Resources
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import at.post.app.R
import androidx.databinding.DataBindingComponent as BindingComponent
import binding.BaseBinding as MappingBaseBinding
import app.kotlin.CarouselItem
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView

/**
 * Slots 0 and 1 of the mapped view array are kept here as the card and the image; slots 5, 4, 2
 * and 3 go to BaseBinding.
 */
class CardBinding private constructor(bindingComponent : BindingComponent?, view : View, bindings : Array<Any?>)
    : BaseBinding(bindingComponent, view, bindings[5] as FrameLayout, bindings[4] as MaterialTextView, bindings[2] as ImageView, bindings[3] as MaterialTextView)
{
    /**
     * Maps six views from the root; viewsWithIds supplies slot 5 for the color banner.
     */
    constructor(bindingComponent : BindingComponent?, view : View)
        : this(bindingComponent, view, MappingBaseBinding.mapBindings(bindingComponent, view, 6, null, viewsWithIds))

    /**
     * Pending change bits; they start with every bit set until init replaces them with 4.
     */
    var dirtyFlags : Long = -1L
    val cardView : MaterialCardView
    val imageView : ImageView

    init
    {
        descriptionView.run { tag = null }
        buttonView.run { tag = null }
        this.cardView = (bindings[0] as MaterialCardView).apply { tag = null }
        this.imageView = (bindings[1] as ImageView).apply { tag = null }
        titleView.run { tag = null }
        // Registers this binding on the root view under R.id.dataBinding, so the view can be
        // traced back to it.
        view.run { setTag(R.id.dataBinding, this@CardBinding) }
        invalidateAll()
    }

    override fun executeBindings()
    {
        // Reads and clears the pending bits atomically, so a variable set while this pass runs
        // leaves a new bit for the next pass instead of being lost.
        var flags : Long = synchronized(this) {
            val pending : Long = dirtyFlags
            dirtyFlags = 0L
            pending
        }
        val carouselItem : CarouselItem? = carouselItemValue as CarouselItem?
        val selected : Boolean? = selectedValue as Boolean?
        val itemFlags : Long = flags and 5L
        var iconRes : Int? = null
        var title : String? = null
        var heightDp = 0
        val description : String?
        val imageRes : Int
        val iconResId : Int
        val iconVisibility : Int
        if (itemFlags != 0L)
        {
            if (carouselItem != null)
            {
                imageRes = carouselItem.imageRes
                title = carouselItem.title
                iconRes = carouselItem.iconRes
                description = carouselItem.description
            }
            else
            {
                // With no item, the texts are cleared and the image resource becomes 0; iconRes
                // stays null, so the icon is hidden below.
                title = null
                description = null
                imageRes = 0
            }
            iconResId = MappingBaseBinding.toResId(iconRes)
            val hasIcon = (iconRes != null)
            if (itemFlags != 0L)
            {
                flags = flags or (if (hasIcon) 16L else 8L)
            }
            // 0 and 8 are View.VISIBLE and View.GONE, so an item without iconRes hides the button
            // view.
            iconVisibility = if (hasIcon) 0 else 8
        }
        else
        {
            description = null
            imageRes = 0
            iconVisibility = 0
            iconResId = 0
        }
        // Mask 6 is non-zero for a selection change (bit 2) or a full invalidation (bit 4).
        val selectedFlags : Long = flags and 6L
        if (selectedFlags != 0L)
        {
            val isSelected = MappingBaseBinding.isTrue(selected)
            if (selectedFlags != 0L)
            {
                flags = flags or (if (isSelected) 64L else 32L)
            }
            // Selected cards are 170 dp tall and others 140 dp; isTrue treats a null selected as
            // not selected.
            heightDp = if (isSelected) 170 else 140
        }
        if ((flags and 5L) != 0L)
        {
            BindingAdapters.setText(descriptionView, description)
            this.buttonView.run {
                visibility = iconVisibility
                setImageResource(iconResId)
            }
            imageView.setImageResource(imageRes)
            BindingAdapters.setText(titleView, title)
        }
        if ((flags and 6L) != 0L)
        {
            cardView.run {
                // the card height is given in dp and converted to pixels
                val heightPx = (heightDp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                // Keeps any existing layout params and changes only their height; if none are set
                // yet, new params use the view's current width. Example: at density 2.0, 170 * 2.0
                // + 0.5 = 340.5, which gives 340 px.
                layoutParams = layoutParams?.apply { height = heightPx } ?: ViewGroup.LayoutParams(width, heightPx)
            }
        }
    }

    override fun setVariable(variableId : Int, value : Any?) : Boolean
    {
        var variableSet = true
        when (variableId)
        {
            18 -> {
                this.carouselItemValue = (value as CarouselItem?)
                synchronized(this@CardBinding) {
                    val v : Long = (dirtyFlags or 1L)
                    dirtyFlags = v
                }
                notifyChange()
                requestRebind()
            }
            32 -> {
                this.selectedValue = (value as Boolean?)
                synchronized(this@CardBinding) {
                    val v : Long = (dirtyFlags or 2L)
                    dirtyFlags = v
                }
                notifyChange()
                requestRebind()
            }
            else -> variableSet = false
        }
        // False tells the caller that the id matches no variable of this layout.
        return variableSet
    }

    override fun invalidateAll() : Unit
    {
        synchronized(this) {
            // Overwrites the bits rather than ORing them, but bit 4 lies in both masks, so the
            // next pass rewrites every view.
            dirtyFlags = (0x4L)
        }
        requestRebind()
    }

    override fun hasPendingBindings() : Boolean
    {
        synchronized(this) {
            // True while any change bit is still waiting for executeBindings.
            return dirtyFlags != (0L)
        }
    }

    companion object
    {
        @JvmField
        val viewsWithIds = SparseIntArray()

        init
        {
            viewsWithIds.put(R.id.color_banner, 5)
        }
    }
}
