/*
 * Binds a RedirectOption's text, selection and click handler to a radio button; equals and
 * hashCode include the option, so a changed option makes Epoxy rebind the row.
 */
package app.shipment.ui

import android.widget.RadioButton
import app.parcel.model.RedirectOption
import at.post.app.R
import com.airbnb.epoxy.EpoxyModel

/** One possible delivery date as a radio row (res/layout/epoxy_redirect_date_row.xml). */
class RedirectDateModel : EpoxyModel<RadioButton>() {
    private var option: RedirectOption? = null

    fun option(option: RedirectOption): RedirectDateModel = apply { this.option = option }

    override fun id(vararg ids: Number?): RedirectDateModel = apply { super.id(*ids) }

    override fun getDefaultLayout() = R.layout.epoxy_redirect_date_row

    override fun bind(view: RadioButton) {
        view.text = option?.text
        view.isChecked = option?.isSelected == true
        view.setOnClickListener(option?.clickListener)
    }

    /**
     * Clears the handler so a recycled button does not act for the option it showed before.
     */
    override fun unbind(view: RadioButton) = view.setOnClickListener(null)

    override fun equals(other: Any?) = other is RedirectDateModel && super.equals(other) && option == other.option

    /**
     * A null option hashes as 0, which leaves just 31 times the base hash.
     */
    override fun hashCode() = 31 * super.hashCode() + option.hashCode()
}
