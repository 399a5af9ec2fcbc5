/*
 * Displays a paged list of orders through an Epoxy controller and a RecyclerView, and sends each
 * reload to MyOrdersViewModel.loadPage. Page 0 is requested when the view is created, and again
 * from swipe-to-refresh, the snackbar retry and the controller's second callback. Other pages
 * arrive through pageSelectionListener. The view model's LiveData drives the screen: loading
 * states turn on the spinners, errors show a snackbar, and order results become MyOrderUi items
 * whose clicks open the details screen.
 */
package at.post.ecommerce.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import at.post.appconfig.model.Links
import at.post.ecommerce.ui.epoxy.MyOrdersController
import at.post.ecommerce.ui.model.MyOrderUi
import at.post.ecommerce.viewmodel.MyOrdersViewModel
import at.post.strings.PagStr
import at.post.strings.pagStr
import app.ecommerce.handlers.MyOrdersFragmentBase
import com.google.android.material.snackbar.Snackbar
import app.config.AppConfigViewModel
import databinding.FragmentMyOrdersBinding
import app.livedata.event.LiveDataObserver
import app.navigation.options.observeChanges
import languages.LanguagesProvider
import app.intent.FragmentNavigationHelper

class MyOrdersFragment : MyOrdersFragmentBase<FragmentMyOrdersBinding>() {

    companion object {
        const val INITIAL_OFFSET = 0
    }
    lateinit var languagesProvider : LanguagesProvider
    lateinit var appConfigViewModel: AppConfigViewModel
    var links: Links? = null
    var pendingRefresh = false

    /**
     * The controller calls this with a page number, which is forwarded unchanged to loadPage, so
     * the paging state lives in the view model.
     */
    val pageSelectionListener: (Int) -> Unit = { newPage: Int ->
        var pageOffset = INITIAL_OFFSET
        viewModel.loadPage(newPage)
    }

    val viewModel: MyOrdersViewModel by viewModels()
    /**
     * The trailing lambda is a second controller callback, and it always reloads from page 0
     * instead of a selected page.
     */
    val controller = MyOrdersController(pageSelectionListener) {
        viewModel.loadPage(0)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentMyOrdersBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        FragmentNavigationHelper.setupToolbar(this, binding.myOrderToolbar)

        // Keeps the latest links from the app configuration
        appConfigViewModel.state.observeChanges(this) { appConfig ->
            links = (appConfig as? AppConfigViewModel.AppConfigState.ConfigState)?.config?.links
        }

        // LiveData hands its latest value to a newly registered observer, so a state set by this
        // request still reaches the observer registered below.
        viewModel.loadPage(0)

        viewModel.publicLiveData.observe(
            viewLifecycleOwner,
            LiveDataObserver(null) { state ->

                controller.setItemsLoading(false)
                binding.swipeToRefresh.isRefreshing = false

                when (state) {
                    MyOrdersViewModel.MyOrdersState.LoadingState -> {
                        controller.setItemsLoading(true)
                        binding.swipeToRefresh.isRefreshing = true
                    }
                    is MyOrdersViewModel.MyOrdersState.ShowErrors -> {
                        // The action button retries from page 0, while a tap anywhere else on the
                        // snackbar's view only dismisses it.
                        val snackbar = Snackbar.make(
                            requireView(),
                            pagStr(PagStr.ErrorsLoading),
                            Snackbar.LENGTH_LONG
                        )
                        snackbar.setAction(pagStr(PagStr.GeneralTryAgain)) {
                            viewModel.loadPage(0)
                        }
                        snackbar.view.setOnClickListener {
                            snackbar.dismiss()
                        }
                        snackbar.show()
                    }
                    is MyOrdersViewModel.MyOrdersState.ShowMyOrders -> {
                        // A null response or a null orders list gives an empty list and a total of
                        // 0. For example, a response with 3 orders and totalOrderCount 25 passes 3
                        // items with totalItems 25.
                        val myOrders = state.myOrderResponse?.orders?.map { order ->
                            MyOrderUi(order, languagesProvider.languages().first(), requireContext()).apply {
                                onClick = View.OnClickListener {
                                    // Each listener captures its own order, so a tap opens the
                                    // details for that orderId with deepLink left at its default
                                    // of false.
                                    findNavController().navigate(MyOrdersFragmentDirections.toMyOrderDetailsFragment(order.orderId))
                                }
                            }
                        } ?: emptyList()
                        controller.setMyOrderItems(
                            myOrders,
                            totalItems = state.myOrderResponse?.totalOrderCount ?: 0,
                            clearExisting = viewModel.firstPage
                        )
                    }
                    else -> Unit
                }
            })
        binding.recyclerView.setController(controller)
        // The refresh spinner started by the gesture is stopped by the next state the observer
        // receives.
        binding.swipeToRefresh.setOnRefreshListener {
            viewModel.loadPage(0)
        }
    }
}
