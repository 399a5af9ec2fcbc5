package app.parcel.model

import android.view.View

/** One possible delivery date of the redirect date screen: its list position [id], its text and whether it is chosen. */
data class RedirectOption(val id: Int, val text: String, val isSelected: Boolean) {
    var clickListener: View.OnClickListener? = null
}
