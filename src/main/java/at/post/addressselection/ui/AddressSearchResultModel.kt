package at.post.addressselection.ui

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import at.post.app.R
import at.post.user.api.model.VdeAddress
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel

/**
 * One found address of the fuzzy address search (layout epoxy_address_search_result): the full address, its address
 * code (PAC) when the flow requires one, marked when it is the selected one; a tap runs [onClick].
 */
class AddressSearchResultModel : EpoxyModel<View>() {
    private var address: VdeAddress? = null
    private var pacMandatory = false
    private var selected = false
    private var onClick: ((View) -> Unit)? = null

    fun address(address: VdeAddress) = apply { this.address = address }
    fun pacMandatory(pacMandatory: Boolean) = apply { this.pacMandatory = pacMandatory }
    fun selected(selected: Boolean) = apply { this.selected = selected }
    fun onClick(onClick: (View) -> Unit) = apply { this.onClick = onClick }

    override fun getDefaultLayout() = R.layout.epoxy_address_search_result

    override fun bind(view: View) {
        view.findViewById<TextView>(R.id.address_text).text = address?.fullAddress
        view.findViewById<TextView>(R.id.pac_text).apply {
            text = address?.pac
            isVisible = pacMandatory && !address?.pac.isNullOrEmpty()
        }
        view.isSelected = selected
        view.setOnClickListener { v -> onClick?.invoke(v) }
    }

    override fun unbind(view: View) = view.setOnClickListener(null)

    // The row rebinds when its address, its code line or its selected mark changes.
    override fun equals(other: Any?) = other is AddressSearchResultModel && super.equals(other) &&
        address == other.address && pacMandatory == other.pacMandatory && selected == other.selected

    override fun hashCode() = java.util.Objects.hash(super.hashCode(), address, pacMandatory, selected)
}

/** Adds one [AddressSearchResultModel], set up by [init], to the controller. */
fun EpoxyController.addressSearchResult(init: AddressSearchResultModel.() -> Unit) {
    AddressSearchResultModel().apply(init).addTo(this)
}
