/*
 * Routes clicks from several screens through one listener class. Each screen builds a
 * ClickDispatcher with its own target, payload and kind. On each click, onClick picks a branch by
 * kind, casts target and payload to the types that branch expects, and calls into them. A
 * mismatched target or payload throws ClassCastException only when the click happens, not when the
 * listener is built.
 */
package app.ui.listeners

import android.net.Uri
import android.view.View
import at.post.appconfig.model.Items
import at.post.ecommerce.api.model.OrderItem
import at.post.ecommerce.ui.epoxy.MyOrderDetailsController
import at.post.maintenance.config.ForceUpdateActivity
import at.post.maintenance.config.MaintenanceHandler
import at.post.profile.ui.AddressesFragment
import at.post.profile.ui.NotificationsFragment
import at.post.user.api.model.Address
import com.lansano.otpublishers.headless.Internal.c_2
import com.lansano.otpublishers.headless.UI.DataModels.i_2
import com.lansano.otpublishers.headless.UI.UIProperty.q_2
import com.lansano.otpublishers.headless.UI.adapter.e0_2
import com.lansano.otpublishers.headless.UI.adapter.u_2
import com.lansano.otpublishers.headless.UI.fragment.o_2
import app.profile.items.PushSettingItem

// Shared click listener; [kind] selects which handler runs on [target] and [payload].
class ClickDispatcher(
    val target: Any?,
    val payload: Any?,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            // Kind 0 is the only branch that passes the clicked view on; the others ignore it.
            0 -> MyOrderDetailsController.onOrderItemClick(
                target as OrderItem,
                payload as MyOrderDetailsController,
                view
            )

            1 -> (target as ForceUpdateActivity).openUri(
                Uri.parse((payload as MaintenanceHandler.UpdateInfo.Available).link),
            )

            // A null payload is accepted here: the safe call then passes a null id to
            // navigateToEditAddress.
            2 -> (target as AddressesFragment).navigateToEditAddress(
                (payload as Address?)?.addressSsoId
            )

            3 -> {
                val keyLabel = target as PushSettingItem
                val fragment = payload as NotificationsFragment
                // The flag is flipped before toList copies the items, so the snapshot sent to
                // updatePushSettings already carries the new value.
                keyLabel.enabled = !keyLabel.enabled
                fragment.viewModel.updatePushSettings(fragment.settingItems.toList())
            }

            4 -> {
                // Generic types are erased at runtime, so this cast checks only for Function2;
                // wrong parameter types would fail later, inside invoke.
                val handler = target as Function2<Any?, Any?, Any?>
                val actionValue = payload as Items
                handler.invoke(actionValue.value, actionValue.action)
            }

            5 -> {
                // Only one button stays checked: clear the previous one, then remember the new one
                val adapter = target as u_2
                val checkView = payload as u_2.a_2
                adapter.d?.isChecked = false
                checkView.b.isChecked = true
                adapter.d = checkView.b
            }

            6 -> {
                val holder = target as e0_2.a_2
                val item = payload as i_2
                holder.f.invoke(item.a)
            }

            7 -> {
                val fragment = target as com.lansano.otpublishers.headless.UI.fragment.i_2
                val uiModel = payload as q_2
                c_2.d(
                    fragment.requireContext(),
                    uiModel.l.b
                )
            }

            else -> {
                // Every kind not matched above, including negative values, lands here and needs a
                // String payload.
                val fragment = target as o_2
                val category = payload as String
                fragment.w(
                    category,
                    fragment.c0.isChecked,
                    fragment.c0
                )
                // c0.isChecked is read again for this call, so v sees any change that w made to
                // it.
                fragment.v(category, fragment.c0.isChecked)
            }
        }
    }
}
