/*
 * Dispatches one View click to an action chosen by the integer type, casting target and argument
 * to the classes that action needs. Types 0 and 1 hand an address to a view model's selectAddress
 * together with the fragment's keyObserver. Type 2 opens an order, 3 selects a place, 4 starts a
 * notification's deeplink, 5 forwards to CountrySelectionAdapter, and 6 and every other value call
 * into library UI classes. Pairing a type with objects of other classes makes the cast throw
 * ClassCastException at click time, so the creator must match them.
 */
package app.listeners

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.navigation.fragment.findNavController
import app.api2.NotificationHistoryHandler
import app.navigation.options.NavigationUtils.navigateWithDefaults
import app.navigation.options.openUri
import at.post.addressselection.ui.AddressFuzzySearchFragment
import at.post.addressselection.ui.AddressSelectionDialogFragment
import at.post.ecommerce.api.model.OrderDetails
import at.post.ecommerce.ui.MyOrdersFragment
import at.post.ecommerce.ui.MyOrdersFragmentDirections
import at.post.ecommerce.ui.ParcelStampRecipientLocationSearchFragment
import at.post.home.ui.NotificationHistoryFragment
import at.post.messaging.PagMessagingService
import at.post.shared.model.UserAddressModel
import at.post.user.api.model.VdeAddress
import com.ixrerex.defaultui.view.CountrySelectionAdapter
import places.model.PlaceItem

/**
 * Click listener that runs the action selected by [type] with [target] and [argument].
 */
class ClickActionHandler(val target: Any, val argument:Any, val type:Int):
    View.OnClickListener {
    override fun onClick(v: View?) {
        when(type){
            0 -> with(target as AddressFuzzySearchFragment) {
                viewModel.selectAddress(keyObserver,argument as VdeAddress)
            }
            1 -> with(target as AddressSelectionDialogFragment) {
                selectionViewModel.selectAddress(keyObserver,argument as UserAddressModel)
            }
            2-> with(target as MyOrdersFragment) {
                val order = argument as OrderDetails
                // When pendingRefresh is true the order opens in the in-app detail screen with
                // false as its second argument; otherwise the orderHistory link is parsed and
                // opened, and nothing happens if links or orderHistory is null.
                if (pendingRefresh) {
                    navigateWithDefaults(
                        findNavController(),
                        MyOrdersFragmentDirections.toMyOrderDetailsFragment(
                            order.orderId,
                            false
                        )
                    )
                } else {
                    links?.orderHistory?.let { Uri.parse(it) }?.let {
                        openUri(it) }
                }
            }
            3-> with(target as ParcelStampRecipientLocationSearchFragment){
                val item = argument as PlaceItem
                viewModel.selectPlace(item)
            }
            // In this branch target is a map entry whose value holds the notification, and
            // argument is the fragment that starts the activity.
            4-> with(target as Map.Entry<*, NotificationHistoryHandler.Notification>){
                ((argument as NotificationHistoryFragment)).run {
                    // The isNullOrEmpty check is what makes the !! below hold; the Intent is
                    // restricted by setPackage so it resolves only within that package.
                    if (!value.notification.deeplink.isNullOrEmpty()) {
                        startActivity(Intent().setPackage("at.post.app")
                            .setData(PagMessagingService.parseDeeplink(value.notification.deeplink!!)))
                    }
                }
            }
            // Type 5 also passes the clicked view on to the delegate.
            5->CountrySelectionAdapter.CountryViewHolder.a(
                target as Function1<Any?, Unit>,
                argument as CountrySelectionAdapter.CountryViewHolder,
                v
            )
            6->with(target as com.lansano.otpublishers.headless.UI.adapter.g0_2.a_2) {
                e((argument as com.lansano.otpublishers.headless.UI.DataModels.i_2).a)
            }
            else-> with(target as com.lansano.otpublishers.headless.UI.fragment.e0_2) {
            val binding = argument as com.lansano.otpublishers.headless.databinding.h_2
                // The checkbox state of binding.c is applied to all vendors through
                // updateAllVendorsConsentLocal; if d is null that update is skipped, but c() is
                // still called.
                binding.c.isChecked.let {
                    val viewModel = y()
                    viewModel.d?.updateAllVendorsConsentLocal(
                        com.lansano.otpublishers.headless.UI.extensions.a_2.a(viewModel.g) as String,it)
                    viewModel.c()
                }
        }
        }
    }
}
