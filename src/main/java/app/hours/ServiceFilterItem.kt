/*
 * Holds one service filter row with a mutable enabled state and click listener. It defines value
 * equality by hand over all six properties.
 */
package app.hours

import android.view.View

class ServiceFilterItem(
    val id: Int,
    val category: String?,
    val description: String,
    val oftenUsed: Boolean,
    var enabled: Boolean
) {
    /**
     * This is declared outside the constructor but still takes part in equals, hashCode and
     * toString, so assigning a listener changes the item's hash.
     */
    var onClick: View.OnClickListener? = null

    /**
     * Folds in each field and then multiplies by 31. A null category or listener adds 0, and each
     * boolean adds 1 or 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode() * 31
        result = (result + (category?.hashCode() ?: 0)) * 31
        result = (result + description.hashCode()) * 31
        result = (result + if (oftenUsed) 1 else 0) * 31
        result = (result + if (enabled) 1 else 0) * 31
        return result + (onClick?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ServiceFilterItem) return false
        if (id != other.id) return false
        if (category != other.category) return false
        if (description != other.description) return false
        if (oftenUsed != other.oftenUsed) return false
        if (enabled != other.enabled) return false
        if (onClick != other.onClick) return false
        return true
    }

    override fun toString(): String {
        return "ServiceFilterItem(id=$id, category=$category, description=$description, oftenUsed=$oftenUsed, enabled=$enabled, onClick=$onClick)"
    }
}
