/*
 * Handles a click in one of two ways, fixed by the constructor used. The holder constructor sets
 * kind 0 and passes the product and position to the holder's callback. The g constructor sets kind
 * 1 and calls g.j with the row's Parent, its CustomGroupId and the checked state of holder.k.
 * Because kind is only ever set by these constructors, the casts in onClick always match the
 * stored types.
 */
package app.ui.adapter

import android.view.View
import androidx.appcompat.widget.e0_2
import at.post.ecommerce.ui.model.ProductUi
import com.lansano.otpublishers.headless.UI.adapter.g
import org.json.JSONException

class ProductOrParentClickListener : View.OnClickListener {
    val target: Any
    val data: Any
    val position: Int

    // 0 opens the product, otherwise the parent consent status is updated
    val kind: Int

    constructor(target: g, position: Int, data: g.b_2) {
        kind = 1
        this.target = target
        this.position = position
        this.data = data
    }

    constructor(holder: ProductViewHolder, product: ProductUi, position: Int) {
        kind = 0
        this.target = holder
        this.data = product
        this.position = position
    }

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                (target as ProductViewHolder).onClick(data as ProductUi, position)
                return
            }

            else -> {
                val adapter = target as g
                val holder = data as g.b_2
                // Same as kind 1 in AdapterClickListener, except that this reads holder.k instead
                // of holder.i. A JSONException is logged and nothing is rethrown.
                try {
                    adapter.j(
                        (adapter.c.getJSONObject(position).getString("Parent")),
                        (adapter.c.getJSONObject(position).optString("CustomGroupId", "")),
                        holder.k.isChecked(), false
                    )
                } catch (e: JSONException) {
                    e0_2.j(
                        "Error while setting parent status ",
                        e,
                        "OTPCDetailsAdapter",
                        6
                    )
                }
            }
        }
    }
}
