package app.binding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import at.post.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
/** Each row and screen layout of the UI kit inflates into the views its data binding casts and binds. */
class LayoutBindingsTest {
    @Test
    fun everyBindingFindsItsViewsInItsLayout() {
        val ctx = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_App)
        val inflater = LayoutInflater.from(ctx)
        val fails = mutableListOf<String>()
        for ((l, c) in listOf(
        "epoxy_address_card" to "app.binding3.AddressCardBinding",
        "epoxy_applied_coupon" to "app.binding.PercentTitleBindingImpl",
        "epoxy_bottomsheet_header_small" to "app.ui.binding.TextItemBinding",
        "epoxy_bottomsheet_info_text" to "app.ui.binding.SingleTextBinding",
        "epoxy_delete_account_button" to "app.binding3.FrameButtonBinding",
        "epoxy_delivery_options_item" to "app.binding.RadioOptionBindingImpl",
        "epoxy_divider" to "app.ui.binding.ShimmerPlaceholderBinding",
        "epoxy_header" to "app.ui.binding.ButtonTextBinding",
        "epoxy_header_count" to "app.ui.binding.TextPairBinding",
        "epoxy_header_list" to "app.ui.binding.SingleTextBinding2",
        "epoxy_header_small" to "app.ui.binding.TextVisibilityBinding",
        "epoxy_info_button_card" to "app.ui.binding.PagInfoBinding",
        "epoxy_info_text" to "app.ui.binding.PagTextBinding",
        "epoxy_item_small_circle_icon" to "app.ui.binding.ImageTextBinding",
        "epoxy_license_notice" to "app.binding3.SingleButtonBinding",
        "epoxy_line_item_large" to "app.ui.binding.EpoxyLineItemLargeBinding",
        "epoxy_line_item_small" to "app.ui.binding.TwoTextItemBinding",
        "epoxy_line_item_small_no_padding" to "app.ui.binding.LinearTwoTextBinding",
        "epoxy_list_item_large" to "app.ui.binding.ImageTextItemBinding",
        "epoxy_location_attribution" to "app.binding2.IconImageBinding",
        "epoxy_location_detail_service_item" to "app.binding2.IconTextBinding",
        "epoxy_location_detail_times_item" to "app.binding2.TwoTextBinding",
        "epoxy_location_empty" to "app.binding2.LinearTextBinding",
        "epoxy_location_info_item" to "app.binding2.InfoViewBinding",
        "epoxy_location_search_initial" to "app.binding2.CardLayoutBinding",
        "epoxy_log_item" to "app.binding3.CardButtonsBinding",
        "epoxy_map_location_empty" to "app.binding2.EmptyStateBinding",
        "epoxy_my_orders_empty" to "app.binding.OffersBinding",
        "epoxy_my_orders_info" to "app.binding.ProductsBinding",
        "epoxy_my_orders_loading" to "app.binding.ShimmerPlaceholderBinding",
        "epoxy_my_shipment_loading_item" to "app.binding4.ShimmerCardBinding",
        "epoxy_no_shipments_card" to "app.binding4.ButtonCardBinding",
        "epoxy_settings_item" to "app.binding3.SwitchBinding",
        "epoxy_spacer" to "app.ui.binding.ShimmerBadgeBinding",
        "epoxy_spacer_color_floating" to "app.ui.binding.TaggedBadgeBinding",
        "epoxy_spannable_string_item" to "app.ui.binding.RadioOptionBinding",
        "epoxy_title_bar_with_icon" to "app.ui.binding.IconTextBinding",
        "epoxy_title_description_item" to "app.ui.binding.TwoTextBinding",
        "epoxy_two_line_item" to "app.ui.binding.ClickableInfoBinding",
        "epoxy_two_line_item_bold_title" to "app.ui.binding.TextPairVisibilityBinding",
        "epoxy_two_line_item_bold_title_with_icon" to "app.ui.binding.ProgressImageTextBinding",
        "epoxy_two_line_item_bold_title_with_margin" to "app.ui.binding.TextPairToggleBinding",
        "epoxy_two_line_selectable_item" to "app.ui.binding.RadioItemBinding",
        "epoxy_user_loading" to "app.binding3.ProfileHeaderBinding",
        "epoxy_user_logged_in" to "app.binding3.PillBinding",
        "epoxy_user_logged_out" to "app.binding3.ProfileAvatarBinding",
        "fragment_dialog_title" to "profile.ProfileScreenBindingImpl",
        "fragment_edit_address" to "app.binding3.EditAddressBinding",
        "fragment_edit_personal_data" to "app.binding3.PersonalDataBinding2",
        "fragment_notifications" to "app.binding3.NotificationSettingsBinding",
        "layout_checkout_additional_service_item" to "app.binding.AdditionalServiceItemBindingImpl",
        "layout_checkout_product_item" to "app.binding.PriceSummaryBinding",
        "layout_checkout_title_text_item" to "app.binding.LinearTextPairBinding",
        "layout_collection_service_coupon" to "app.binding.CodeEntryBinding",
        "layout_collection_service_coupon_delete" to "app.binding.CollectionServiceItemBinding",
        "layout_collection_service_coupon_enter" to "app.binding.CouponFormBindingImpl",
        "layout_collection_service_edit_address_item" to "app.binding.ExpandableCardBindingImpl",
        "layout_collection_service_line_item" to "app.binding.LabelTextBindingImpl",
        "layout_collection_service_line_item_bold" to "app.binding.TwoLineItemBinding",
        "layout_collection_service_title_item" to "app.binding.TwoLineAltItemBinding",
        "layout_parcel_product_item" to "app.binding.PriceDetailBinding",
        "identification_options" to "identification.IdentificationOptionsBindingImpl",
        "epoxy_line_item_large" to "app.ui.binding.EpoxyLineItemLargeBinding",
        "activity_force_update" to "app.maintenance2.MaintenanceBindingImpl",
        "maintenance" to "app.binding4.MaintenanceInfoBinding",
        )) {
            try {
                val id = R.layout::class.java.getField(l).getInt(null)
                val root = inflater.inflate(id, null)
                val cls = Class.forName(c)
                val ctor = cls.getConstructor(DataBindingComponent::class.java, View::class.java)
                val b = ctor.newInstance(null, root) as ViewDataBinding
                b.executePendingBindings()
            } catch (t: Throwable) {
                var e: Throwable = t; while (e.cause != null) e = e.cause!!
                fails += "$l $c: $e"
            }
        }
        assertEquals("", fails.joinToString("\n"))
    }
}
