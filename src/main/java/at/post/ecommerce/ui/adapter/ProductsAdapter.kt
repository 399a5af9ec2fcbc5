/*
 * Shows parcel stamp products as selectable cards in a RecyclerView. Each card shows the product's
 * image, price and size resources. It is marked selected from the product's flag and drawn faded
 * unless the product is opaque. Taps on the card view, its inner layout or the root all report the
 * product and its bound position to onClick.
 */
package at.post.ecommerce.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import at.post.ecommerce.ui.model.ProductUi
import app.binding.ParcelstampCardBinding
import app.ui.adapter.ProductViewHolder

class ProductsAdapter(
    val onClick: (ProductUi, Int) -> Unit
) : RecyclerView.Adapter<ProductViewHolder>() {

    /**
     * Read directly at bind time and for the item count.
     */
    var products: List<ProductUi> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ParcelstampCardBinding.inflate(inflater, parent, false)
        return ProductViewHolder(binding, onClick)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = products[position]
        with(holder.parcelstampCardBinding) {
            ivParcelStamp.setImageResource(product.image)
            tvProductPrice.setText(product.price)
            tvProductSize.setText(product.size)
            card.apply {
                isSelected = product.isSelected
                // Full opacity for opaque products; others drop to 0.2 alpha to look faded.
                alpha = if (product.isOpaque) 1f else 0.2f
            }

            // The three listeners capture the position from bind time. The position passed to
            // onClick is therefore the one the card was last bound at.
            cardMaterialView.setOnClickListener {
                with(holder) {
                    onClick(product, position)
                }

            }
            innerconstrait.setOnClickListener {
                with(holder) {
                    onClick(product, position)
                }
            }
            root.setOnClickListener {
                with(holder) {
                    onClick(product, position)
                }
            }
        }
    }

    override fun getItemCount() = products.size

    companion object
}
