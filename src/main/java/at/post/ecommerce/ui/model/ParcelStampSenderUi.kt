/*
 * Builds display data for the sender row of a parcel stamp from the user's saved addresses and a
 * click listener. Icon and tint are derived once at construction from the address set and the
 * Context's theme; neither the Context nor the addresses are kept. Equality and hashing cover the
 * icon, the color and the listener.
 */
package at.post.ecommerce.ui.model

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes
import at.post.app.R
import at.post.shared.model.UserAddressModel
import androidx.core.content.ContextCompat

internal class ParcelStampSenderUi @SuppressLint("ResourceType") constructor(
    context: Context,
    addresses: Set<UserAddressModel>?,
    val onClick: View.OnClickListener
) {

    /**
     * More than one address gives the chevron icon; one or zero addresses give the edit icon.
     */
    val icon = ContextCompat.getDrawable(context, getIcon(addresses))!!

    // A foreign first address or several addresses use the surface color
    val color = getAttrColor(
        context,
        when {
            // The branches are checked in order: two Austrian addresses pass the first check and
            // get colorOnSurface from the second, while a single Austrian address falls through to
            // colorSecondary.
            addresses?.firstOrNull()?.address?.isAustrian() == false ->
                R.attr.colorOnSurface
            addresses!!.size > 1 -> R.attr.colorOnSurface
            else -> R.attr.colorSecondary
        }
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParcelStampSenderUi) return false
        if (icon != other.icon) return false
        if (color != other.color) return false
        if (onClick != other.onClick) return false
        return true
    }

    override fun hashCode(): Int {
        var result = icon.hashCode()
        result = result * 31 + color
        result = result * 31 + onClick.hashCode()
        return result
    }

    override fun toString(): String = "ParcelStampSenderUi(icon=$icon, color=$color, onClick=$onClick)"

    private companion object {
        private fun getIcon(isFilled: Set<UserAddressModel>?) = if (isFilled!!.size > 1) {
            R.drawable.ic_chevron
        } else {
            R.drawable.ic_edit
        }

        private fun getAttrColor(
            context: Context,
            @AttrRes colorAttr: Int
        ): Int {
            val typedValue = TypedValue()
            context.theme.resolveAttribute(colorAttr, typedValue, true)
            return typedValue.data
        }
    }
}
