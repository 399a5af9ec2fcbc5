/*
 * Builds the my orders list. An info card comes first, then a loading row, an empty state, or one
 * row per order followed by a load more button while the server holds more orders. setMyOrderItems
 * adds orders to an insertion-ordered set and records the server total and the local count, which
 * becomes the next page offset. The loading row can only appear before any order is held.
 */
package at.post.ecommerce.ui.epoxy

import android.view.View
import at.post.app.ui.epoxy.PagEpoxyController
import at.post.ecommerce.ui.model.MyOrderUi
import at.post.strings.PagStr
import app.epoxy.CardButtonBindingModel
import app.ui.item.ButtonItem
import app.epoxy.models.MyOrdersBindingModel
import app.epoxy.models.MyOrdersEmptyBindingModel
import app.epoxy.models.MyOrdersInfoBindingModel
import app.epoxy.models.MyOrdersLoadingBindingModel

class MyOrdersController constructor(
    private val loadMoreListener: (offset: Int) -> Unit,
    private val infoButtonClickListener: View.OnClickListener
) : PagEpoxyController() {

    companion object {
        /** The load more button: the next page starts after the orders already shown. */
        @JvmStatic
        fun onLoadMoreClicked(controller: MyOrdersController, view: View?) {
            // Requests the next page at the same offset as the load more button inside the list.
            controller.loadMoreListener(controller.numberLocalItems)
        }
    }

    private var isLoading = false
    /**
     * This is the next page offset, the count of distinct orders held. Duplicate orders from an
     * overlapping page do not advance it.
     */
    private var numberLocalItems: Int = 0
    private var totalItems: Int = 0
    private val myOrder: MutableSet<MyOrderUi> = linkedSetOf()

    override fun buildModels() {
        add(MyOrdersInfoBindingModel().apply {
            withDefaultId()
            buttonItem(
                ButtonItem(
                    text = PagStr.GeneralMoreInformation,
                    isLoading = false,
                ).apply {
                    onClick = infoButtonClickListener
                }
            )
        })
        if (isLoading) {
            add(MyOrdersLoadingBindingModel().apply {
                withDefaultId()
            })
        } else {
            if (myOrder.isEmpty()) {
                add(MyOrdersEmptyBindingModel().apply {
                    withDefaultId()
                })
            } else {
                myOrder.forEach {
                    add(MyOrdersBindingModel().apply {
                        id("my_order${it.orderId}")
                        myOrder(it)
                    })
                }

                // For example, holding 10 of 25 shows the button, which requests offset 10. At 25
                // of 25, or with totalItems left at its default 0, the button is hidden.
                if (numberLocalItems < totalItems && myOrder.isNotEmpty()) {
                    add(CardButtonBindingModel().apply {
                        id("card_load_more")
                        setButtonItem(
                            ButtonItem(
                                text = PagStr.GeneralLoadMore,
                                isLoading = isLoading
                            ).apply {
                                onClick = View.OnClickListener {
                                    loadMoreListener(numberLocalItems)
                                }
                            }
                        )
                    })
                }
            }
        }
    }

    fun setItemsLoading(isLoading: Boolean) {
        // Once orders are shown, loading state is ignored, so paging never replaces the list with
        // the loading row.
        if (myOrder.isNotEmpty()) return

        this.isLoading = isLoading
        requestModelBuild()
    }

    fun setMyOrderItems(myOrdersList: List<MyOrderUi>, totalItems: Int = 0, clearExisting: Boolean) {
        if (clearExisting) {
            // Without clearing, a new page is appended after the existing orders.
            myOrder.clear()
        }
        myOrder.addAll(myOrdersList)
        this.totalItems = totalItems
        this.numberLocalItems = myOrder.size
        this.isLoading = false
        requestModelBuild()
    }
}
