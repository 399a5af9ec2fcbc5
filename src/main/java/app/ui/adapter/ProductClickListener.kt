/*
 * Forwards a click to the holder's callback with the product and position captured at
 * construction.
 */
package app.ui.adapter

import android.view.View
import at.post.ecommerce.ui.model.ProductUi

class ProductClickListener(
    val holder: ProductViewHolder,
    val product: ProductUi,
    val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        this.holder.onClick(this.product, this.position)
    }
}
