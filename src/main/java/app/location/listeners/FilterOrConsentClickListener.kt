/*
 * Handles two different clicks, chosen by kind, and casts its three constructor values to the
 * types that kind expects. A mismatch throws ClassCastException. Kind 0 toggles a service filter
 * in the filter view model and publishes both selections as an active state. Any other kind fills
 * an argument bundle from the first value's fields and the view holder's adapter position. It then
 * shows the second value through an activity's fragment manager.
 */
package app.location.listeners

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.hours.ServiceFilterItem
import at.post.location.api.model.ServiceFilter
import at.post.location.ui.LocationFilterFragment
import at.post.location.viewmodel.LocationFilterViewModel
import com.lansano.otpublishers.headless.UI.adapter.s_2
import com.lansano.otpublishers.headless.UI.fragment.b0_2

class FilterOrConsentClickListener(val first: Any, val second: Any, val third: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val fragment = first as LocationFilterFragment
                val filter = second as ServiceFilter
                val serviceItem = third as ServiceFilterItem
                val model = fragment.viewModel
                // Toggles the filter: an item that is not enabled yet gets selected
                val enabled = !serviceItem.enabled
                if (enabled) {
                    model.selectedServiceFilters.add(filter)
                } else {
                    model.selectedServiceFilters.remove(filter)
                }
                // Both sets are copied, so the state keeps the selection as it was at this click.
                model.updateState(
                    LocationFilterViewModel.FilterState.Active(
                        model.selectedServiceFilters.toSet(),
                        model.selectedOpeningTimeFilters.toSet()
                    )
                )
            }

            else -> {
                val adapter = first as s_2
                val optionFragment = second as b0_2
                val viewHolder = third as s_2.a_2
                val holder = viewHolder

                // The isAdded guard stops repeated taps from showing the same fragment instance
                // again.
                if (!optionFragment.isAdded) {
                    val args = Bundle()
                    args.putParcelableArrayList("CUSTOM_PREF_ARRAY", adapter.g)
                    args.putString("ITEM_LABEL", adapter.e)
                    args.putString("ITEM_DESC", adapter.d)
                    args.putInt("ITEM_POSITION", holder.adapterPosition)
                    args.putString("DESC_TEXT_COLOR", adapter.b)
                    args.putString("TITLE_TEXT_COLOR", null)
                    args.putBoolean("PURPOSE_TOGGLE_STATE", adapter.i)
                    optionFragment.setArguments(args)
                    optionFragment.r = adapter.f
                    optionFragment.k = adapter.a
                    val anchorView = adapter.c
                    // adapter.c must be a FragmentActivity or the cast throws. The fixed tag names
                    // the fragment within that manager.
                    optionFragment.show(
                        (anchorView as FragmentActivity).supportFragmentManager,
                        "OT_CONSENT_PREF_OPTION_FRAGMENT_TAG"
                    )
                }
            }
        }
    }
}
