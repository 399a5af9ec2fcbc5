/*
 * Builds a home feed as one Epoxy model list, in this order: an optional maintenance card, a
 * carousel, a shipments header and then loading, empty or shipment cards, and finally news under
 * its own header. Each setter stores its data and requests a rebuild, and buildModels reads all
 * the stored state. Once attached to a RecyclerView, a left swipe on the maintenance card runs the
 * same dismiss action as its close button.
 */
package at.post.home.ui.epoxy

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.recycler.CarouselModel
import app.epoxy.CardButtonBindingModel
import app.epoxy.HeaderBindingModel
import app.kotlin.CarouselItem
import app.kotlin.MaintenanceItem
import app.kotlin.ShipmentItem
import app.kotlin.UiNewsItem
import app.ui.epoxy.CardMaintenanceModel
import app.ui.epoxy.CarouselItemModel
import app.ui.epoxy.NewsCardModel
import app.ui.epoxy.NoShipmentsCardModel
import app.ui.epoxy.ShipmentItemModel
import app.ui.epoxy.ShipmentLoadingItemModel
import app.ui.item.ButtonItem
import app.ui.item.HeaderItem
import app.ui.item.ListItem
import at.post.app.ui.epoxy.PagEpoxyController
import at.post.strings.PagStr
import com.airbnb.epoxy.EpoxyTouchHelper
import homeitems.HeaderData
import homeitems.NoShipmentItem

@Suppress("TooManyFunctions")
class StickyHeaderController(
    private val shipmentHeader: HeaderData,
    private val newsHeader: HeaderData,
) : PagEpoxyController() {

    private val carouselItems = mutableListOf<CarouselItem>()
    private val newsItems = mutableListOf<UiNewsItem>()
    private val myShipmentItems = mutableListOf<ShipmentItem>()
    var maintenanceCard: MaintenanceItem? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    private var totalShipmentItems = 0
    private var showAllShipmentsListener: View.OnClickListener? = null
    private var expandSize = false
    private var viewsToShowOnScreen = NUMBER_CAROUSEL_VIEWS_PORTRAIT
    private var noShipmentItem: NoShipmentItem? = null
    var showLoading = false
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Each section is added only when its data exists, except the carousel and the shipments
     * header, which are always added.
     */
    override fun buildModels() {
        maintenanceCard?.run {
            CardMaintenanceModel().apply {
                setMaintenanceCard()
                setMaintenanceState(maintenanceState)
                setButtonOnClickListener(clickListener)
                setCloseButtonOnClickListener {
                    onClick?.invoke()
                }
            }.addTo(this@StickyHeaderController)
        }
        val models = mutableListOf<CarouselItemModel>().also { models ->
            carouselItems.forEach { item ->
                models.add(
                    CarouselItemModel().apply {
                        // Carousel ids come from the item's hashCode, so equal items get equal
                        // ids.
                        id(item.hashCode().toLong())
                        setCarouselItem(item)
                        setExpandSize(expandSize)
                    },
                )
            }
        }
        CarouselModel().run {
            // The visible count is part of the id. Going from 1.3 to 2.3 gives
            // "feed_carousel_2.3", a new model rather than an update of the old one.
            id("feed_carousel_$viewsToShowOnScreen")
            models(models)
            numViewsToShowOnScreen(viewsToShowOnScreen)
            addTo(this@StickyHeaderController)
        }
        // header for shipments
        shipmentHeader.run {
            HeaderBindingModel().apply {
                id("shipment_header")
                headerItem(shipmentHeader.toHeaderItem())
                // The header button shows only when the header data supplies a visibility check
                // and that check returns true.
                isButtonVisible(shipmentHeader.toHeaderItem().visibilityCheck?.invoke() ?: false)
            }.addTo(this@StickyHeaderController)
        }
        // Loading takes priority over both the empty card and the list. When the list is empty and
        // no NoShipmentItem was set, nothing appears under the header.
        if (showLoading) {
            ShipmentLoadingItemModel().apply {
                setLoadingKey()
            }.addTo(this@StickyHeaderController)
        } else if (myShipmentItems.isEmpty()) {
            noShipmentItem?.run {
                NoShipmentsCardModel().apply {
                    setNoShipmentsKey()
                    setListItem(noShipmentItem?.toListItem())
                }.addTo(this@StickyHeaderController)
            }
        } else {
            myShipmentItems.forEach { shipment ->
                ShipmentItemModel().run {
                    id("my_shipment_${shipment.id}")
                    setShipment(shipment)
                    addTo(this@StickyHeaderController)
                }
            }
            // The show-all button follows the shipment cards only when at least one shipment is
            // shown.
            CardButtonBindingModel().run {
                id("card_button_show_all")
                setButtonItem(
                    ButtonItem(
                        text = PagStr.GeneralShowAll,
                    ).apply {
                        onClick = showAllShipmentsListener
                    },
                )
                addTo(this@StickyHeaderController)
            }
        }
        // header for news
        val header = if (newsItems.isEmpty()) {
            null
        } else {
            newsHeader
        }
        header?.run {
            HeaderBindingModel().apply {
                id("news_header")
                headerItem(newsHeader.toHeaderItem())
            }.addTo(this@StickyHeaderController)
        }
        newsItems.forEach { item ->
            NewsCardModel().run {
                id("news_${item.item.caption}")
                setNewsItem(item)
                // Only callbacks with an eventType of 4 run the item's click action; every other
                // event type is ignored.
                setCallback { _, _, eventType ->
                    if (eventType == 4) {
                        item.onClick?.invoke()
                    }
                }
                addTo(this@StickyHeaderController)
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        EpoxyTouchHelper.initSwiping(recyclerView)
            .left()
            .withTarget(CardMaintenanceModel::class.java)
            .andCallbacks(
                object : EpoxyTouchHelper.SwipeCallbacks<CardMaintenanceModel>() {
                    // With no card set, or with dismissable null, the comparison is true and
                    // swiping stays allowed.
                    override fun isSwipeEnabledForModel(model: CardMaintenanceModel): Boolean {
                        // swiping is only blocked when the maintenance state forbids dismissing
                        return maintenanceCard?.maintenanceState?.dismissable != false
                    }

                    override fun onSwipeCompleted(
                        model: CardMaintenanceModel,
                        itemView: View,
                        position: Int,
                        direction: Int,
                    ) {
                        // The dismiss action runs only after a swipe completes, not while the card
                        // is being dragged.
                        maintenanceCard?.onClick?.invoke()
                    }
                },
            )
    }

    /**
     * Only the maintenance setter requests a rebuild here. The carousel, news and shipment lists
     * are emptied directly, and noShipmentItem, totalShipmentItems and the loading flag are kept.
     */
    fun clearItems() {
        maintenanceCard = null
        carouselItems.clear()
        newsItems.clear()
        myShipmentItems.clear()
        showAllShipmentsListener = null
    }

    /**
     * Every position returns false, so no header in this feed sticks.
     */
    override fun isStickyHeader(position: Int): Boolean = false

    /**
     * viewsToShowOnScreen is fractional. The portrait default of 1.3 shows one full card plus part
     * of the next.
     */
    fun setCarouselItems(
        carouselItems: List<CarouselItem>,
        viewsToShowOnScreen: Float = NUMBER_CAROUSEL_VIEWS_PORTRAIT,
        expandSize: Boolean,
    ) {
        this.carouselItems.clear()
        this.carouselItems.addAll(carouselItems)
        this.expandSize = expandSize
        this.viewsToShowOnScreen = viewsToShowOnScreen
        requestModelBuild()
    }

    fun setFeedItems(newsItems: List<UiNewsItem>) {
        this.newsItems.clear()
        this.newsItems.addAll(newsItems)
        requestModelBuild()
    }

    fun setMyShipmentItems(
        shipments: List<ShipmentItem>,
        totalShipmentItems: Int = 0,
        isLoading: Boolean = false,
    ) {
        myShipmentItems.clear()
        myShipmentItems.addAll(shipments)
        this.totalShipmentItems = totalShipmentItems
        // Assigning through the setter already requests a rebuild; the call below requests another
        // one.
        showLoading = isLoading
        requestModelBuild()
    }

    fun setNoShipmentItem(item: NoShipmentItem) {
        noShipmentItem = item
        requestModelBuild()
    }

    fun setShowAllShipmentsListener(showAllShipmentsListener: View.OnClickListener? = null) {
        this.showAllShipmentsListener = showAllShipmentsListener
        // Unlike the other setters, this one delays the rebuild by 100 ms.
        requestDelayedModelBuild(100)
    }

    /**
     * Whether the feed may offer to turn on shipment notifications (they are off). No model of that offer is in
     * the tree, so the flag is only kept.
     */
    var canAddShipmentNotificationItem = false
        private set

    fun canAddShipmentNotificationItem(canAdd: Boolean) {
        canAddShipmentNotificationItem = canAdd
    }

    companion object {
        /** The maintenance card's close button: runs the card's dismiss action. */
        @JvmStatic
        fun onItemClick(item: MaintenanceItem, view: View) {
            item.onClick?.invoke()
        }

        /**
         * These are visible-card counts for the carousel, such as 2.3 in landscape and 1.04 when
         * there is a single item.
         */
        const val NUMBER_CAROUSEL_VIEWS_PORTRAIT = 1.3f
        const val NUMBER_CAROUSEL_VIEWS_LANDSCAPE = 2.3f
        const val ONLY_ONE_ITEM_IN_CAROUSEL = 1.04f
    }
}
