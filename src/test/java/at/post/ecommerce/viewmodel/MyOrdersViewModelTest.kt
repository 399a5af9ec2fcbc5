package at.post.ecommerce.viewmodel

import android.os.Looper
import app.ecommerce.api.OrderHistoryApi
import at.post.core.util.Resource
import at.post.ecommerce.api.model.MyOrdersRequest
import at.post.ecommerce.api.model.MyOrdersResponse
import at.post.ecommerce.api.model.OrderDetails
import errors.ApiError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyOrdersViewModelTest {

    private val order = OrderDetails(null, "42", null, null, null, null, null, null)

    /** Answers with the given resources and records the requests it got. */
    private class Orders(
        val orders: Resource<MyOrdersResponse>,
        val details: Resource<OrderDetails> = Resource.empty()
    ) : OrderHistoryApi {
        val requests = mutableListOf<MyOrdersRequest>()
        override suspend fun getMyOrders(request: MyOrdersRequest): Resource<MyOrdersResponse> = orders.also { requests += request }
        override suspend fun getOrderDetails(orderId: String): Resource<OrderDetails> = details
    }

    private fun MyOrdersViewModel.settle() = also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun pagesOfOrdersAreShownAndAnEmptyFirstAnswerHidesTheList() {
        val api = Orders(Resource.success(MyOrdersResponse(listOf(order), 11)))
        val viewModel = MyOrdersViewModel(api).apply { loadPage(1) }.settle()
        assertEquals(MyOrdersViewModel.MyOrdersState.ShowMyOrders(MyOrdersResponse(listOf(order), 11)), viewModel.value)
        assertEquals(false, viewModel.firstPage)
        // the page handed in is the offset of the next orders, ten at a time
        assertEquals(listOf(10 to 1), api.requests.map { it.limit to it.offset })

        val empty = MyOrdersViewModel(Orders(Resource.success(MyOrdersResponse(emptyList(), 0)))).apply { loadPage(0) }.settle()
        assertSame(MyOrdersViewModel.MyOrdersState.HiddenState, empty.value)
        assertTrue(empty.firstPage)
    }

    @Test
    fun aFailureCarriesItsErrorAndAnOrderWithoutItemsIsAnError() {
        val error = ApiError("orderHistory api error", ApiError.ApiErrorDetail.UNAUTHORIZED)
        val failed = MyOrdersViewModel(Orders(Resource.error(error))).apply { loadPage(0) }.settle()
        assertEquals(MyOrdersViewModel.MyOrdersState.ShowErrors(error, null), failed.value)

        val details = MyOrdersViewModel(Orders(Resource.empty(), Resource.success(order))).apply { getOrder("42") }.settle()
        assertEquals(MyOrdersViewModel.MyOrdersState.ShowErrorNoItems(order), details.value)
    }
}
