/*
 * Uses a parcelstamp card binding as the row view and carries the callback that the click
 * listeners invoke with a product and position.
 */
package app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import at.post.ecommerce.ui.model.ProductUi
import app.binding.ParcelstampCardBinding

class ProductViewHolder(
    val parcelstampCardBinding: ParcelstampCardBinding, val onClick: (
        product: ProductUi, position: Int
    ) -> Unit
) : RecyclerView.ViewHolder(parcelstampCardBinding.root)
