/*
 * Builds the navigation actions that leave the order list. Each companion factory returns a
 * NavDirections that pairs a destination action id with its constructor values, packed into a
 * fresh Bundle. Both action classes compare by value, so instances with equal fields are equal and
 * hash alike.
 */
package at.post.ecommerce.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import at.post.app.R

class MyOrdersFragmentDirections {
    companion object {
        /**
         * deepLink defaults to false, so callers that pass only an order id, such as the order
         * list, navigate with isDeepLink cleared.
         */
        fun toMyOrderDetailsFragment(orderId: String?, deepLink: Boolean = false): NavDirections = ToMyOrderDetailsFragment(orderId, deepLink)

        fun toMyOrdersInfoDialog(title: String?, infoText: String?): NavDirections = ToMyOrdersInfoDialog(title, infoText)
    }

    class ToMyOrderDetailsFragment(orderId: String?, deepLink: Boolean) : NavDirections {
        val orderId: String?

        val deepLink: Boolean

        override val actionId: Int
            get() = R.id.to_my_order_details_fragment

        /**
         * A new Bundle is built on every read. The deepLink field is stored under the key
         * isDeepLink, so the destination has to read that key. A null orderId is stored as a null
         * string.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("orderId", orderId)
                result.putBoolean("isDeepLink", deepLink)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToMyOrderDetailsFragment) return false

            if (orderId != other.orderId) return false
            if (deepLink != other.deepLink) return false

            return true
        }

        /**
         * Combines the fields as 31 * hash(orderId) + flag. For example, orderId null with
         * deepLink true gives 31 * 0 + 1 = 1.
         */
        override fun hashCode(): Int {
            var result = orderId?.hashCode() ?: 0
            result = 31 * result + (if (deepLink) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "ToMyOrderDetailsFragment(orderId=$orderId, isDeepLink=$deepLink)"
        }

        /**
         * The constructor takes plain parameters rather than properties, so these assignments are
         * what fill the two vals.
         */
        init {
            this.orderId = orderId
            this.deepLink = deepLink
        }
    }

    class ToMyOrdersInfoDialog(title: String?, infoText: String?) :
        NavDirections {
        val title: String?

        val infoText: String?

        override val actionId: Int
            get() = R.id.to_my_orders_info_dialog

        /**
         * The keys match the property names, and a null title or infoText is stored as a null
         * string.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", title)
                result.putString("infoText", infoText)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToMyOrdersInfoDialog) return false

            if (title != other.title) return false
            if (infoText != other.infoText) return false

            return true
        }

        /**
         * A null field counts as 0, so two dialogs with both fields null hash to 0 and are equal.
         */
        override fun hashCode(): Int {
            var result = title?.hashCode() ?: 0
            result = 31 * result + (infoText?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ToMyOrdersInfoDialog(title=$title, infoText=$infoText)"
        }

        init {
            this.title = title
            this.infoText = infoText
        }
    }
}
