/*
 * Holds display data for the receiver row of a parcel stamp: the recipient's name and address plus
 * an icon and tint chosen by the isFilled flag. The icon and color are resolved once at
 * construction from the given Context and its theme, so the object does not keep the Context.
 * equals, hashCode and toString are written out by hand over all five properties.
 */
package at.post.ecommerce.ui.model

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import at.post.app.R
import androidx.core.content.ContextCompat

internal class ParcelStampReceiverUi @SuppressLint("ResourceType") constructor(
    context: Context,
    isFilled: Boolean,
    val recipientName: String,
    val recipientAddress: String
) {

    /**
     * Filled shows the edit icon tinted colorSecondary; not filled shows the chevron tinted
     * colorOnSurface.
     */
    val icon = ContextCompat.getDrawable(context, getIcon(isFilled))!!
    val color = getAttrColor(context, if (isFilled) R.attr.colorSecondary else R.attr.colorOnSurface)
    val isFilled = isFilled

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParcelStampReceiverUi) return false
        if (icon != other.icon) return false
        if (color != other.color) return false
        if (isFilled != other.isFilled) return false
        if (recipientName != other.recipientName) return false
        if (recipientAddress != other.recipientAddress) return false
        return true
    }

    override fun hashCode(): Int {
        var result = icon.hashCode()
        // Standard 31-multiplier combination; color is already an Int, so it is added directly.
        result = result * 31 + color
        result = result * 31 + if (isFilled) 1 else 0
        result = result * 31 + recipientName.hashCode()
        result = result * 31 + recipientAddress.hashCode()
        return result
    }

    override fun toString(): String =
        "ParcelStampReceiverUi(icon=$icon, color=$color, isFilled=$isFilled, " +
            "recipientName=$recipientName, recipientAddress=$recipientAddress)"

    private companion object {
        private fun getIcon(isFilled: Boolean) = if (isFilled) {
            R.drawable.ic_edit
        } else {
            R.drawable.ic_chevron
        }

        private fun getAttrColor(
            context: Context,
            @AttrRes colorAttr: Int
        ): Int {
            val typedValue = TypedValue()
            // resolveRefs is true, so an attribute that points to another resource is followed to
            // its final value before data is read as the color int.
            context.theme.resolveAttribute(colorAttr, typedValue, true)
            return typedValue.data
        }
    }
}
