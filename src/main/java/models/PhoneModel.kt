package models

import android.view.View
import androidx.databinding.ViewDataBinding
import at.post.app.R
import com.airbnb.epoxy.DataBindingEpoxyModel
import country.CountryItem
import java.util.Objects

/**
 * Epoxy data-binding model of one country row of the phone country-code picker (layout epoxy_phone_item:
 * variables itemModel 76, expanded 70 = the selected mark, clickListener 96).
 */
class PhoneModel : DataBindingEpoxyModel() {
    private var countryItem: CountryItem? = null
    private var isSelectedRow = false
    private var clickListener: View.OnClickListener? = null

    fun phone(phone: CountryItem) {
        onMutation()
        countryItem = phone
    }

    fun selected(selected: Boolean) {
        onMutation()
        isSelectedRow = selected
    }

    fun onClick(onClick: View.OnClickListener) {
        onMutation()
        clickListener = onClick
    }

    override fun setDataBindingVariables(binding: ViewDataBinding) {
        binding.setVariable(76, countryItem)
        binding.setVariable(70, isSelectedRow)
        binding.setVariable(96, clickListener)
    }

    override fun getDefaultLayout() = R.layout.epoxy_phone_item

    // The row rebinds when its country or its selected mark changes.
    override fun equals(other: Any?) =
        other is PhoneModel && super.equals(other) && countryItem == other.countryItem && isSelectedRow == other.isSelectedRow

    override fun hashCode() = Objects.hash(super.hashCode(), countryItem, isSelectedRow)
}
