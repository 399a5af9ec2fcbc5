/*
 * Timer task reloading order details when an order number exists; every run increments retryCount,
 * even without one.
 */
package ecommerce2

import at.post.ecommerce.viewmodel.EcommerceThanksViewModel
import java.util.TimerTask

internal class OrderNumberRefreshTask(private val viewModel: EcommerceThanksViewModel) : TimerTask() {
    override fun run() {
        viewModel.orderNumber?.let { viewModel.loadOrderDetails(it) }
        viewModel.retryCount++
    }
}
