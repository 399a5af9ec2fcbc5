/*
 * Runs one of three click actions chosen by kind. Kind 0 passes data and position to a
 * ProductViewHolder's callback. Kind 1 calls g.j with the Parent and CustomGroupId of row position
 * in g.c and the holder's checked state. Any other kind calls f.g on a u_2 item with a true or
 * false flag and records OPT_IN or OPT_OUT on it. target and data are stored as Any and cast in
 * onClick, so each kind needs the matching types or the cast throws.
 */
package app.ui.adapter

import android.view.View
import androidx.appcompat.widget.e0_2
import at.post.ecommerce.ui.model.ProductUi
import com.lansano.otpublishers.headless.UI.DataModels.d_2
import com.lansano.otpublishers.headless.UI.adapter.g
import com.lansano.otpublishers.headless.UI.adapter.u_2
import org.json.JSONException

class AdapterClickListener : View.OnClickListener {
    val target: Any
    val data: Any
    val position: Int

    // Selects which of the shared click actions this listener performs
    val kind: Int

    /**
     * Kind is taken as given, so the caller must supply the target and data types that the chosen
     * branch casts to.
     */
    constructor(target: Any, data: Any, position: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.data = data
        this.position = position
    }

    /**
     * Fixes kind to 1 and types the arguments as g and g.b_2, so the casts in that branch always
     * match.
     */
    constructor(target: g, position: Int, data: g.b_2) {
        kind = 1
        this.target = target
        this.position = position
        this.data = data
    }

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                (target as ProductViewHolder).onClick(data as ProductUi, position)
                return
            }

            1 -> {
                run {
                    val adapter = target as g
                    val holder = data as g.b_2
                    try {
                        // Parent must exist, because getString throws without it. A missing
                        // CustomGroupId becomes the empty string.
                        adapter.j(
                            (adapter.c.getJSONObject(position).getString("Parent")),
                            (adapter.c.getJSONObject(position).optString("CustomGroupId", "")),
                            holder.i.isChecked(), false
                        )
                    } catch (e: JSONException) {
                        // A JSONException from either lookup is passed to e0_2.j here, so the
                        // click ends without rethrowing.
                        e0_2.j(
                            "Error while setting parent status ",
                            e,
                            "OTPCDetailsAdapter",
                            6
                        )
                    }
                }
                return
            }

            else -> {
                val adapter = target as u_2
                val holder = data as u_2.a_2
                val model: d_2
                val status: String
                // Both branches pass the item's k, i and a to f.g and differ only in the flag and
                // status. For example, a checked box gives true and OPT_IN.
                if (holder.a.isChecked()) {
                    adapter.f.g(
                        (adapter.e[position] as d_2).k,
                        (adapter.e[position] as d_2).i,
                        (adapter.e[position] as d_2).a,
                        true
                    )
                    model = adapter.e[position] as d_2
                    status = "OPT_IN"
                } else {
                    adapter.f.g(
                        (adapter.e[position] as d_2).k,
                        (adapter.e[position] as d_2).i,
                        (adapter.e[position] as d_2).a,
                        false
                    )
                    model = adapter.e[position] as d_2
                    status = "OPT_OUT"
                }
                // The status is stored on the item only after f.g has returned.
                model.h = (status)
                return
            }
        }
    }
}
