/*
 * Builds the Epoxy row list for one order's details screen from an OrderDetails kept in the
 * controller. Callers push data and loading flags through the setters, each of which stores state
 * and calls requestModelBuild. Epoxy later runs buildModels, which reads those fields and emits
 * rows in a fixed order: PDF download rows, order facts, per-item rows, net and tax sums, coupons
 * and the total. Tapping an item flips compactView on the shared OrderItem and passes the same
 * OrderDetails back through setMyOrderDetails, which rebuilds the list and clears every loading
 * flag.
 */
package at.post.ecommerce.ui.epoxy

import android.content.Context
import android.view.View

import at.post.app.R
import at.post.app.ui.epoxy.PagEpoxyController
import at.post.ecommerce.api.model.OrderDetails
import at.post.ecommerce.api.model.OrderItem
import at.post.ecommerce.ui.model.MyOrderDetailsCollectionServiceUi
import at.post.ecommerce.ui.model.MyOrderDetailsParcelStampUi
import at.post.strings.PagStr
import at.post.strings.PagStr.CollectionserviceTotalPriceExclTax
import at.post.strings.PagStr.CollectionserviceTotalPriceInclTax
import at.post.strings.PagStr.EcommerceTaxRateString
import at.post.strings.PagStr.MyordersDate
import at.post.strings.PagStr.MyordersDeliveryAddress
import at.post.strings.PagStr.MyordersDetails
import at.post.strings.PagStr.MyordersInvoiceAddress
import at.post.strings.PagStr.MyordersOrderNumber
import at.post.strings.PagStr.MyordersOrdersOverview
import at.post.strings.PagStr.MyordersPaymentOption
import at.post.strings.PagStr.OnlineservicesParcelStampTitle
import at.post.strings.PagStr.ParcelstampParcelStamp
import at.post.strings.PagStrings
import at.post.strings.pagStr

import app.epoxy.HeaderSmallBindingModel as Callback_
import app.epoxy.DividerBindingModel as DividerBindingModel_
import app.epoxy.HeaderListBindingModel as HeaderListBindingModel_
import app.epoxy.LineItemLargeModel as LineItemLargeModel_
import app.epoxy.SpacerBindingModel as SpacerBindingModel_
import app.epoxy.SpacerColorFloatingBindingModel as SpacerColorFloatingBindingModel_
import app.epoxy.TwoLineItemBoldTitleBindingModel as TwoLineItemBoldTitleBindingModel_
import app.epoxy.TwoLineItemBoldTitleWithIconModel as TwoLineItemBoldTitleWithIconModel_
import app.epoxy.TwoLineItemBindingModel as TwoLineItemModel_

import app.epoxy.models.AppliedCouponBindingModel as AppliedCouponBindingModel_
import app.epoxy.models.MyOrderDetailsCollectionServiceItemBindingModel as MyOrderDetailsCollectionServiceItemBindingModel_
import app.epoxy.models.MyOrderDetailsParcelStampItemBindingModel as MyOrderDetailsParcelStampItemBindingModel_
import app.epoxy.models.MyOrdersLoadingBindingModel as MyOrdersLoadingBindingModel_
import app.epoxy.models.StringTextWithClickListenerBindingModel as StringTextWithClickListenerBindingModel_

import app.ui.item.HeaderItem
import app.ui.item.SpacerItem

import app.ui.listeners.StringAction

import dates.DateFormatStyle
import dates.DateFormatter

import java.math.BigDecimal
import java.util.Locale

/**
 * The callbacks are only attached to rows: shipmentClickCallback to each shipment number,
 * invoicePdfClickCallback to the invoice row and parcelStampPdfClickCallback to the parcel-stamp
 * PDF row. The locale sets the number formatting of every euro amount.
 */
class MyOrderDetailsController(
    private val context: Context,
    private val locale: Locale,
    private val shipmentClickCallback: StringAction,
    private val invoicePdfClickCallback: View.OnClickListener,
    private val parcelStampPdfClickCallback: View.OnClickListener
) : PagEpoxyController() {

    companion object {
        /** A tap on an order item flips its compact view and shows the details again. */
        @JvmStatic
        fun onOrderItemClick(item: OrderItem, controller: MyOrderDetailsController, view: View?) {
            item.compactView = !item.compactView
            // compactView is toggled even when orderDetails is null, but the list is only rebuilt
            // when data is present.
            controller.orderDetails?.let { controller.setMyOrderDetails(it) }
        }
    }

    /**
     * When true, buildModels shows only the loading row and nothing of the order, even if
     * orderDetails is set.
     */
    private var isLoading = false
    /**
     * This flag and the next drive the spinner on the invoice and parcel-stamp PDF rows; both are
     * set from outside and cleared by setMyOrderDetails.
     */
    private var isLoadingInvoicePdf = false
    private var isLoadingParcelStampPdf = false

    /**
     * Read by the companion's click handler, which passes it back in; only setMyOrderDetails
     * writes it.
     */
    var orderDetails: OrderDetails? = null
        private set

    /**
     * Resets all three loading flags, so any spinner still showing disappears with the new rows.
     * Redrawing after a compactView toggle goes through here too, so a toggle also clears running
     * PDF spinners.
     */
    fun setMyOrderDetails(orderDetails: OrderDetails) {
        this.orderDetails = orderDetails
        isLoading = false
        isLoadingParcelStampPdf = false
        isLoadingInvoicePdf = false
        requestModelBuild()
    }

    /**
     * This setter and the two below only change their flag and schedule a rebuild; buildModels
     * reads whatever values are current when it runs.
     */
    fun setItemsLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        requestModelBuild()
    }

    fun setInvoicePdfLoading(isLoadingInvoicePdf: Boolean) {
        this.isLoadingInvoicePdf = isLoadingInvoicePdf
        requestModelBuild()
    }

    fun setParcelStampPdfLoading(isLoadingParcelStampPdf: Boolean) {
        this.isLoadingParcelStampPdf = isLoadingParcelStampPdf
        requestModelBuild()
    }

    /**
     * Branch order matters: isLoading is checked first, so loading wins over existing data; with
     * neither set, no rows are added.
     */
    override fun buildModels() {
        when {
            isLoading -> MyOrdersLoadingBindingModel_()
                .apply { withDefaultId() }
                .addTo(this)

            orderDetails != null -> {
                SpacerColorFloatingBindingModel_()
                    .apply { id("spacer_my_order_detailstest") }
                    .apply { spacer(SpacerItem(R.dimen.large_padding)) }
                    .addTo(this)

                // Passes the field explicitly, because the parameter shadows it inside
                // renderDownloadParcelStamp.
                renderDownloadParcelStamp(isLoadingParcelStampPdf)

                renderOrderInvoice()

                SpacerBindingModel_()
                    .apply { id("spacer_my_order_details") }
                    .apply { spacer(SpacerItem(R.dimen.large_padding)) }
                    .addTo(this)

                HeaderListBindingModel_()
                    .apply { id("my_order_details_header") }
                    .apply { headerItem(
                        HeaderItem(pagStr(context, MyordersDetails), null)
                    ) }.addTo(this)
                renderOrderNumber()
                renderOrderDate()
                renderInvoiceAddress()
                renderDeliveryAddress()
                renderPaymentOption()
                SpacerBindingModel_()
                    .apply { id("spacer_my_order_details_orders1") }
                    .apply { spacer(SpacerItem(R.dimen.large_margin)) }
                    .addTo(this)

                HeaderListBindingModel_()
                    .apply { id("my_order_details_order_overview_header") }
                    .apply { headerItem(HeaderItem(pagStr(context, MyordersOrdersOverview), null)) }
                    .addTo(this)

                // Only items whose productStringKey is exactly parcelstamp_title or
                // collectionservice_title get rows, and other keys are skipped, but their prices
                // still count in the net and tax sums below. The index goes into the row ids so
                // that two items of the same kind keep distinct Epoxy ids.
                orderDetails?.orderItems?.forEachIndexed { index, orderItem ->
                    when (orderItem.productStringKey) {
                        "parcelstamp_title" -> renderParcelStampItem(orderItem, index)
                        "collectionservice_title" -> renderCollectionServiceItem(orderItem, index)
                        else -> {
                        }
                    }
                }
                SpacerColorFloatingBindingModel_()
                    .apply { id("spacer_my_order_details_prices") }
                    .apply { spacer(SpacerItem(R.dimen.default_margin)) }
                    .addTo(this)

                renderNetPrice()
                renderTaxLines()

                SpacerColorFloatingBindingModel_()
                    .apply { id("spacer_my_order_details_orders6") }
                    .apply { spacer(SpacerItem(R.dimen.large_margin)) }
                    .addTo(this)

                renderCoupon()
                renderTotalPrice()
            }
            else -> Unit
        }
    }

    /**
     * The description is null when orderDate is null, which leaves only the title.
     */
    private fun renderOrderDate() {
        TwoLineItemBoldTitleBindingModel_()
            .id("my_order_details_date")
            .apply { setTitle(pagStr(context, MyordersDate)) }
            .apply { setDescription(
                orderDetails?.orderDate?.let {
                    DateFormatter.format(
                        DateFormatter.toLocalDateTime(it),
                        context,
                        DateFormatStyle.LONG
                    )
                }
            ) }
            .apply { setShowDivider(false) }
            .addTo(this)
    }

    /**
     * Unlike the other detail rows, this row is left out entirely when orderId is null.
     */
    private fun renderOrderNumber() {
        orderDetails?.orderId?.let {
            TwoLineItemBoldTitleBindingModel_()
                .id("my_order_details_number")
                .apply { setTitle(pagStr(context, MyordersOrderNumber)) }
                .apply { setDescription(it) }
                .apply { setShowDivider(false) }
                .addTo(this)
        }
    }

    /**
     * Builds a string key at runtime from the payment type, so a paymentType of X is looked up as
     * payment_X through PagStrings.
     */
    private fun renderPaymentOption() {
        TwoLineItemBoldTitleBindingModel_()
            .id("my_order_details_payment_method")
            .apply { setTitle(pagStr(context, MyordersPaymentOption)) }
            .apply { setDescription(PagStrings.getString(context, "payment_" + orderDetails?.paymentType)) }
            .apply { setShowDivider(true) }
            .addTo(this)
    }

    /**
     * The description puts name, street and city on three separate lines.
     */
    private fun renderInvoiceAddress() {
        TwoLineItemBoldTitleBindingModel_()
            .id("my_order_details_sender_address")
            .apply { setTitle(pagStr(context, MyordersInvoiceAddress)) }
            .apply { setDescription(
                "${orderDetails?.invoice?.address?.personOrFullName}\n${orderDetails?.invoice?.address?.getFullStreet}\n${orderDetails?.invoice?.address?.getFullCity}"
            ) }
            .apply { setShowDivider(false) }
            .addTo(this)
    }

    private fun renderDeliveryAddress() {
        TwoLineItemBoldTitleBindingModel_()
            .id("my_order_details_receiver_address")
            .apply { setTitle(pagStr(context, MyordersDeliveryAddress)) }
            .apply { setDescription(
                "${orderDetails?.shippingAddress?.personOrFullName}\n${orderDetails?.shippingAddress?.getFullStreet}\n${orderDetails?.shippingAddress?.getFullCity}"
            ) }
            .apply { setShowDivider(false) }
            .addTo(this)
    }

    /**
     * Adds one row per coupon, with ids numbered by position; an empty or null coupon list adds
     * nothing.
     */
    private fun renderCoupon() {
        orderDetails?.coupons?.forEachIndexed { index, coupon ->
            AppliedCouponBindingModel_()
                .apply { setId("my_order_coupon_$index") }
                .apply { setCode(coupon.code) }
                .apply { setDiscount(String.format(locale, "€ %,.2f", coupon.discount)) }
                .addTo(this)
        }
    }

    /**
     * Uses two decimals with grouping in the constructor locale, so 1234.5 becomes € 1,234.50
     * under an English locale.
     */
    private fun renderTotalPrice() {
        LineItemLargeModel_()
            .apply { setTotalPrice() }
            .apply { setStartText(pagStr(context, CollectionserviceTotalPriceInclTax)) }
            .apply { setEndText(String.format(locale, "€ %,.2f", orderDetails?.totalPrice?.totalPrice)) }
            .addTo(this)
    }

    /**
     * Groups items by the taxRate of their price and emits one row per distinct rate, in
     * first-seen order, because groupBy keeps insertion order. For example, items at rate 20 with
     * tax 1.50 and 2.30, plus one at rate 10 with tax 0.40, give two rows: 20% with € 3.80, then
     * 10% with € 0.40.
     */
    private fun renderTaxLines() {
        orderDetails?.orderItems?.groupBy { it.price?.taxRate }
            ?.forEach { (taxRate, orderItems) ->
                val taxValue = orderItems.fold(BigDecimal.valueOf(0)) { acc, orderItem ->
                    acc.add(orderItem.price?.tax ?: BigDecimal(0))
                }
                // The rate is part of the id, so each rate's row keeps a distinct id.
                TwoLineItemModel_()
                    .apply { id("my_order_details_tax_price_$taxRate") }
                    .apply { setLine1(
                        pagStr(
                            context,
                            EcommerceTaxRateString(
                                "${taxRate}%"
                            )
                        )
                    ) }
                    .apply { setLine2(String.format(locale, "€ %,.2f", taxValue)) }
                    .addTo(this)
            }
    }

    /**
     * Sums netPrice over every order item, not only the rendered ones, and treats a missing price
     * as zero.
     */
    private fun renderNetPrice() {
        val prices = orderDetails?.orderItems?.fold(BigDecimal.valueOf(0)) { acc, orderItem ->
            acc.add(orderItem.price?.netPrice ?: BigDecimal(0))
        }
        TwoLineItemModel_()
            .apply { id("my_order_details_net_price") }
            .apply { setLine1(pagStr(context, CollectionserviceTotalPriceExclTax)) }
            .apply { setLine2(String.format(locale, "€ %,.2f", prices)) }
            .addTo(this)
    }

    /**
     * Called only from the orderDetails != null branch of buildModels, which the !! relies on. The
     * row appears only when the invoice has an id. Its title combines that id with the long-format
     * order date and is null when no date is available.
     */
    private fun renderOrderInvoice() {
        if (orderDetails!!.invoice?.id != null) {
            TwoLineItemBoldTitleWithIconModel_()
                .apply { id("my_order_details_invoice_receipt") }
                .apply { setTitle(
                    orderDetails?.orderDate?.let {
                        DateFormatter.format(DateFormatter.toLocalDateTime(it), context, DateFormatStyle.LONG)?.let { date ->
                            PagStr.myordersInvoiceReceiptTitle(
                                context,
                                orderDetails!!.invoice?.id.toString(),
                                date
                            )
                        }
                    }
                ) }.apply { setDescription("${PagStr.collectionserviceInvoice(context)} PDF") }
                .apply { enableDivider() }
                .apply { setShowLoading(isLoadingInvoicePdf) }
                .apply { setCallback(invoicePdfClickCallback) }
                .addTo(this)
        }
    }

    /**
     * Shown only when shouldShowParcelStampDownload holds and the order has an id; like
     * renderOrderInvoice, it relies on buildModels having checked orderDetails for null.
     */
    private fun renderDownloadParcelStamp(isLoadingParcelStampPdf: Boolean) {
        if (shouldShowParcelStampDownload() && orderDetails!!.orderId != null) {
            TwoLineItemBoldTitleWithIconModel_()
                .apply { id("my_order_parcel_stamp_pdf") }
                .apply { setTitle(getParcelStampStringSize()) }
                .apply { setDescription("${PagStr.parcelstampParcelStamp(context)} PDF") }
                .apply { enableDivider() }
                .apply { setShowLoading(isLoadingParcelStampPdf) }
                .apply { setCallback(parcelStampPdfClickCallback) }
                .addTo(this)
        }
    }

    /**
     * Elvis binds tighter than ==, so this reads (size ?: 1) == 1. A missing list or exactly one
     * id picks OnlineservicesParcelStampTitle, while three ids or an empty list pick
     * ParcelstampParcelStamp.
     */
    private fun getParcelStampStringSize() = if (orderDetails?.parcelStampContractIds?.size
            ?: 1 == 1
    ) pagStr(context, OnlineservicesParcelStampTitle)
    else pagStr(context, ParcelstampParcelStamp)

    /**
     * Toggling compactView here rebuilds the list, but unlike parcel-stamp items, no extra rows
     * are added here based on the flag.
     */
    private fun renderCollectionServiceItem(orderItem: OrderItem, index: Int) {
        MyOrderDetailsCollectionServiceItemBindingModel_()
            .apply { setMyOrderDetailsCollectionService(
                MyOrderDetailsCollectionServiceUi(orderItem, context).apply {
                    // Same toggle as the companion's onOrderItemClick; passing orderDetails back
                    // in rebuilds the list and clears the loading flags.
                    onClick = View.OnClickListener {
                        orderItem.compactView = !orderItem.compactView
                        setMyOrderDetails(orderDetails!!)
                    }
                }
            ) }
            .apply { setId("my_order_collection_service_item_$index") }
            .addTo(this)
    }

    private fun renderParcelStampItem(orderItem: OrderItem, index: Int) {
        MyOrderDetailsParcelStampItemBindingModel_()
            .apply { setMyOrderDetailsParcelStamp(
                MyOrderDetailsParcelStampUi(orderItem, context).apply {
                    // Same toggle as the collection-service row. With compactView false after the
                    // rebuild, the shipment rows below appear.
                    onClick = View.OnClickListener {
                        orderItem.compactView = !orderItem.compactView
                        setMyOrderDetails(orderDetails!!)
                    }
                }
            ) }
            .apply { setId("my_order_parcel_stamp_item_$index") }
            .addTo(this)
        // compactView false means expanded: the shipment numbers follow directly under this item's
        // row.
        if (!orderItem.compactView) {
            renderCompactOrderView(orderItem)
        }
    }

    /**
     * The heading and spacer ids include the item's position in the order, so several
     * parcel-stamp items can be expanded at once.
     */
    private fun renderCompactOrderView(orderItem: OrderItem) {
        // Found by identity rather than equals, so two equal items still get their own positions.
        // The item always comes from orderItems, because this path is reached only from the loop
        // in buildModels.
        val itemIndex = orderDetails?.orderItems?.indexOfFirst { it === orderItem }
        Callback_()
            .title(PagStr.shipmentNumber(context))
            .id("my_order_parcel_stamp_item_identity_code_header_$itemIndex")
            .addTo(this)
        // Adds one row per identity code, each handing its click to shipmentClickCallback; null
        // codes add no rows, but the header above still shows.
        orderItem.identityCodes?.forEachIndexed { index, code ->
            StringTextWithClickListenerBindingModel_()
                .apply { id("my_order_parcel_stamp_item_${itemIndex}_identity_code_$index") }
                .apply { setText(code) }
                .apply { setCallback(shipmentClickCallback) }
                .addTo(this)
        }

        SpacerColorFloatingBindingModel_()
            .apply { id("spacer_my_order_details_orders2_$itemIndex") }
            .apply { spacer(SpacerItem(R.dimen.default_margin)) }
            .addTo(this)
        DividerBindingModel_()
            .id("my_order_parcel_stamp_item_divider_$itemIndex")
            .addTo(this)
    }

    /**
     * True only when isParcelStampContractIdsEmpty() returns true and at least one order item
     * reports that it is not expired; a null orderDetails or a null item list gives false.
     */
    private fun shouldShowParcelStampDownload(): Boolean {
        return orderDetails?.isParcelStampContractIdsEmpty() == true
                && orderDetails?.orderItems?.any { !it.isParcelStampExpired() } == true
    }
}
