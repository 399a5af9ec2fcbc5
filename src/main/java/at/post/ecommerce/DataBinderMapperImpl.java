/*
 * Maps this module's 32 data-binding layouts to binding classes. A static block fills layoutIds,
 * mapping each R.layout id to a local id from 1 to 32. getDataBinder(View) looks the layout id up,
 * insists the root view carries a tag, then builds the binding in the matching switch case only if
 * the tag is exactly layout/<name>_0, throwing otherwise. Layout ids missing from the table, and
 * calls through the View[] variant, end in null unless a tag is missing. collectDependencies
 * returns fourteen other mappers, among them the consent, core and download ones, which list
 * further mappers of their own.
 */
package at.post.ecommerce;

import android.util.SparseIntArray;
import android.view.View;

import app.binding.AdditionalServiceItemBindingImpl;
import app.binding.CheckoutBindingImpl;
import app.binding.ClickableTextBinding;
import app.binding.CodeEntryBinding;
import app.binding.CollectionServiceItemBinding;
import app.binding.CollectionServiceOrderBinding;
import app.binding.ContactDetailsBinding;
import app.binding.CouponFormBindingImpl;
import app.binding.EpoxySearchInputBinding;
import app.binding.ExpandableCardBindingImpl;
import app.binding.FragmentEcommerceCheckoutBinding;
import app.binding.LabelTextBindingImpl;
import app.binding.LinearTextPairBinding;
import app.binding.OffersBinding;
import app.binding.OrderDetailsBinding;
import app.binding.OrderSummaryBinding2;
import app.binding.OrderSummaryBindingImpl;
import app.binding.ParcelStampBinding;
import app.binding.ParcelStampReceiverBinding;
import app.binding.ParcelStampRecipientBinding;
import app.binding.ParcelStampRecipientSelectTypeBinding;
import app.binding.ParcelStampSenderBinding;
import app.binding.PercentTitleBindingImpl;
import app.binding.PriceDetailBinding;
import app.binding.PriceSummaryBinding;
import app.binding.ProductsBinding;
import app.binding.RadioOptionBindingImpl;
import app.binding.RecipientFormBindingImpl;
import app.binding.SelectableItemBinding;
import app.binding.ShimmerPlaceholderBinding;
import app.binding.TwoLineAltItemBinding;
import app.binding.TwoLineItemBinding;

import at.post.app.R;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The local ids, the table and the switch must agree: a new layout needs a constant, a put in the
 * static block and a case in getDataBinder, or its views come back as null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 32 without gaps; 0 is left unused because SparseIntArray.get returns 0
   * for an absent key, so only a positive value marks a layout of this module.
   */
  private static final int LAYOUT_EPOXYAPPLIEDCOUPON = 1;

  private static final int LAYOUT_EPOXYCOLLECTIONSERVICECHECKOUT = 2;

  private static final int LAYOUT_EPOXYDELIVERYOPTIONSITEM = 3;

  private static final int LAYOUT_EPOXYDELIVERYOPTIONSSINGLELINEITEM = 4;

  private static final int LAYOUT_EPOXYMYORDERDETAILSCOLLECTIONSERVICEITEM = 5;

  private static final int LAYOUT_EPOXYMYORDERDETAILSPARCELSTAMPITEM = 6;

  private static final int LAYOUT_EPOXYMYORDERS = 7;

  private static final int LAYOUT_EPOXYMYORDERSEMPTY = 8;

  private static final int LAYOUT_EPOXYMYORDERSINFO = 9;

  private static final int LAYOUT_EPOXYMYORDERSLOADING = 10;

  private static final int LAYOUT_EPOXYPARCELSTAMPCHECKOUT = 11;

  private static final int LAYOUT_EPOXYPARCELSTAMPRECEIVERITEM = 12;

  private static final int LAYOUT_EPOXYPARCELSTAMPSENDERITEM = 13;

  private static final int LAYOUT_EPOXYSEARCHINPUT = 14;

  private static final int LAYOUT_EPOXYSTRINGTEXTWITHCLICKLISTENER = 15;

  private static final int LAYOUT_FRAGMENTCOLLECTIONSERVICEORDER = 16;

  private static final int LAYOUT_FRAGMENTECOMMERCECHECKOUT = 17;

  private static final int LAYOUT_FRAGMENTPARCELSTAMPRECIPIENTADDRESS = 18;

  private static final int LAYOUT_LAYOUTCHECKOUTADDITIONALSERVICEITEM = 19;

  private static final int LAYOUT_LAYOUTCHECKOUTPRODUCTITEM = 20;

  private static final int LAYOUT_LAYOUTCHECKOUTTITLETEXTITEM = 21;

  private static final int LAYOUT_LAYOUTCOLLECTIONSERVICECOUPON = 22;

  private static final int LAYOUT_LAYOUTCOLLECTIONSERVICECOUPONDELETE = 23;

  private static final int LAYOUT_LAYOUTCOLLECTIONSERVICECOUPONENTER = 24;

  private static final int LAYOUT_LAYOUTCOLLECTIONSERVICEEDITADDRESSITEM = 25;

  private static final int LAYOUT_LAYOUTCOLLECTIONSERVICELINEITEM = 26;

  private static final int LAYOUT_LAYOUTCOLLECTIONSERVICELINEITEMBOLD = 27;

  private static final int LAYOUT_LAYOUTCOLLECTIONSERVICETITLEITEM = 28;

  private static final int LAYOUT_LAYOUTPARCELPRODUCTITEM = 29;

  private static final int LAYOUT_PARCELSTAMPRECIPIENTCONTACT = 30;

  private static final int LAYOUT_PARCELSTAMPRECIPIENTPERSONDATA = 31;

  /**
   * Highest local id, equal to the number of table entries and switch cases.
   */
  private static final int LAYOUT_PARCELSTAMPRECIPIENTSELECTTYPE = 32;

  /**
   * Initial capacity 32 fits the 32 puts below, so the array does not grow while the class
   * initializes.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(32);

  static {
    // Keys are at.post.app.R layout ids and values are the local ids above; each layout and each
    // local id appears once, so each local id maps back to exactly one layout.
    layoutIds.put(R.layout.epoxy_applied_coupon, LAYOUT_EPOXYAPPLIEDCOUPON);
    layoutIds.put(R.layout.epoxy_collection_service_checkout, LAYOUT_EPOXYCOLLECTIONSERVICECHECKOUT);
    layoutIds.put(R.layout.epoxy_delivery_options_item, LAYOUT_EPOXYDELIVERYOPTIONSITEM);
    layoutIds.put(R.layout.epoxy_delivery_options_singleline_item, LAYOUT_EPOXYDELIVERYOPTIONSSINGLELINEITEM);
    layoutIds.put(R.layout.epoxy_my_order_details_collection_service_item, LAYOUT_EPOXYMYORDERDETAILSCOLLECTIONSERVICEITEM);
    layoutIds.put(R.layout.epoxy_my_order_details_parcel_stamp_item, LAYOUT_EPOXYMYORDERDETAILSPARCELSTAMPITEM);
    layoutIds.put(R.layout.epoxy_my_orders, LAYOUT_EPOXYMYORDERS);
    layoutIds.put(R.layout.epoxy_my_orders_empty, LAYOUT_EPOXYMYORDERSEMPTY);
    layoutIds.put(R.layout.epoxy_my_orders_info, LAYOUT_EPOXYMYORDERSINFO);
    layoutIds.put(R.layout.epoxy_my_orders_loading, LAYOUT_EPOXYMYORDERSLOADING);
    layoutIds.put(R.layout.epoxy_parcelstamp_checkout, LAYOUT_EPOXYPARCELSTAMPCHECKOUT);
    layoutIds.put(R.layout.epoxy_parcelstamp_receiver_item, LAYOUT_EPOXYPARCELSTAMPRECEIVERITEM);
    layoutIds.put(R.layout.epoxy_parcelstamp_sender_item, LAYOUT_EPOXYPARCELSTAMPSENDERITEM);
    layoutIds.put(R.layout.epoxy_search_input, LAYOUT_EPOXYSEARCHINPUT);
    layoutIds.put(R.layout.epoxy_string_text_with_click_listener, LAYOUT_EPOXYSTRINGTEXTWITHCLICKLISTENER);
    layoutIds.put(R.layout.fragment_collection_service_order, LAYOUT_FRAGMENTCOLLECTIONSERVICEORDER);
    layoutIds.put(R.layout.fragment_ecommerce_checkout, LAYOUT_FRAGMENTECOMMERCECHECKOUT);
    layoutIds.put(R.layout.fragment_parcel_stamp_recipient_address, LAYOUT_FRAGMENTPARCELSTAMPRECIPIENTADDRESS);
    layoutIds.put(R.layout.layout_checkout_additional_service_item, LAYOUT_LAYOUTCHECKOUTADDITIONALSERVICEITEM);
    layoutIds.put(R.layout.layout_checkout_product_item, LAYOUT_LAYOUTCHECKOUTPRODUCTITEM);
    layoutIds.put(R.layout.layout_checkout_title_text_item, LAYOUT_LAYOUTCHECKOUTTITLETEXTITEM);
    layoutIds.put(R.layout.layout_collection_service_coupon, LAYOUT_LAYOUTCOLLECTIONSERVICECOUPON);
    layoutIds.put(R.layout.layout_collection_service_coupon_delete, LAYOUT_LAYOUTCOLLECTIONSERVICECOUPONDELETE);
    layoutIds.put(R.layout.layout_collection_service_coupon_enter, LAYOUT_LAYOUTCOLLECTIONSERVICECOUPONENTER);
    layoutIds.put(R.layout.layout_collection_service_edit_address_item, LAYOUT_LAYOUTCOLLECTIONSERVICEEDITADDRESSITEM);
    layoutIds.put(R.layout.layout_collection_service_line_item, LAYOUT_LAYOUTCOLLECTIONSERVICELINEITEM);
    layoutIds.put(R.layout.layout_collection_service_line_item_bold, LAYOUT_LAYOUTCOLLECTIONSERVICELINEITEMBOLD);
    layoutIds.put(R.layout.layout_collection_service_title_item, LAYOUT_LAYOUTCOLLECTIONSERVICETITLEITEM);
    layoutIds.put(R.layout.layout_parcel_product_item, LAYOUT_LAYOUTPARCELPRODUCTITEM);
    layoutIds.put(R.layout.parcel_stamp_recipient_contact, LAYOUT_PARCELSTAMPRECIPIENTCONTACT);
    layoutIds.put(R.layout.parcel_stamp_recipient_person_data, LAYOUT_PARCELSTAMPRECIPIENTPERSONDATA);
    layoutIds.put(R.layout.parcel_stamp_recipient_select_type, LAYOUT_PARCELSTAMPRECIPIENTSELECTTYPE);
  }

  /**
   * Result is a new binding object on each call, null when the layout is not in layoutIds, and an
   * exception when the tag is absent or does not match.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.epoxy_search_input gives 14, while a layout from another module gives
    // 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be ours, so views of other modules need no
      // tag here.
      final Object tag = view.getTag();
      // A missing tag is a plain RuntimeException, unlike the IllegalArgumentException thrown for
      // a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No default case: every positive value in layoutIds is one of the 32 cases, so a positive
      // id always returns a binding or throws.
      switch(localizedLayoutId) {
        // Binding class names need not echo the layout name; epoxy_applied_coupon gets
        // PercentTitleBindingImpl.
        case  LAYOUT_EPOXYAPPLIEDCOUPON: {
          // The literal comes first, so equals works for a tag of any type; a non-String tag
          // simply fails the match and reaches the throw.
          if("layout/epoxy_applied_coupon_0".equals(tag)) {
            return new PercentTitleBindingImpl(component, view);
          }
          // The message names the expected layout and appends the tag's string form, e.g.
          // Received: layout/epoxy_my_orders_0 when that tag reaches this case.
          throw new IllegalArgumentException("The tag for epoxy_applied_coupon is invalid. Received: " + tag);
        }
        // Case 2 builds OrderSummaryBindingImpl, while case 7 builds the different class
        // OrderSummaryBinding2, so the two order-summary layouts are not bound by one class.
        case  LAYOUT_EPOXYCOLLECTIONSERVICECHECKOUT: {
          if("layout/epoxy_collection_service_checkout_0".equals(tag)) {
            return new OrderSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_collection_service_checkout is invalid. Received: " + tag);
        }
        // The two delivery-options layouts, ids 3 and 4, get RadioOptionBindingImpl and
        // SelectableItemBinding respectively.
        case  LAYOUT_EPOXYDELIVERYOPTIONSITEM: {
          if("layout/epoxy_delivery_options_item_0".equals(tag)) {
            return new RadioOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_delivery_options_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYDELIVERYOPTIONSSINGLELINEITEM: {
          if("layout/epoxy_delivery_options_singleline_item_0".equals(tag)) {
            return new SelectableItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_delivery_options_singleline_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYMYORDERDETAILSCOLLECTIONSERVICEITEM: {
          if("layout/epoxy_my_order_details_collection_service_item_0".equals(tag)) {
            return new OrderDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_my_order_details_collection_service_item is invalid. Received: " + tag);
        }
        // Tags are checked against this case only: layout epoxy_my_order_details_parcel_stamp_item
        // with tag layout/epoxy_my_order_details_collection_service_item_0 gives local 6, fails
        // the equals and throws rather than trying case 5.
        case  LAYOUT_EPOXYMYORDERDETAILSPARCELSTAMPITEM: {
          if("layout/epoxy_my_order_details_parcel_stamp_item_0".equals(tag)) {
            return new ParcelStampBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_my_order_details_parcel_stamp_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYMYORDERS: {
          if("layout/epoxy_my_orders_0".equals(tag)) {
            return new OrderSummaryBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_my_orders is invalid. Received: " + tag);
        }
        // epoxy_my_orders_empty, _info and _loading (ids 8 to 10) are separate layouts with
        // separate tags, so a view built from one cannot be bound under another's id.
        case  LAYOUT_EPOXYMYORDERSEMPTY: {
          if("layout/epoxy_my_orders_empty_0".equals(tag)) {
            return new OffersBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_my_orders_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYMYORDERSINFO: {
          if("layout/epoxy_my_orders_info_0".equals(tag)) {
            return new ProductsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_my_orders_info is invalid. Received: " + tag);
        }
        // Trace: layout R.layout.epoxy_my_orders_loading with tag layout/epoxy_my_orders_loading_0
        // gives local 10, the tag matches, and a new ShimmerPlaceholderBinding is returned.
        case  LAYOUT_EPOXYMYORDERSLOADING: {
          if("layout/epoxy_my_orders_loading_0".equals(tag)) {
            return new ShimmerPlaceholderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_my_orders_loading is invalid. Received: " + tag);
        }
        // Ids 11 to 13 cover the parcel-stamp checkout, receiver and sender layouts; each is
        // matched on its full file name, which for these reads parcelstamp, not parcel_stamp as in
        // ids 6, 18 and 30 to 32.
        case  LAYOUT_EPOXYPARCELSTAMPCHECKOUT: {
          if("layout/epoxy_parcelstamp_checkout_0".equals(tag)) {
            return new CheckoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_parcelstamp_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYPARCELSTAMPRECEIVERITEM: {
          if("layout/epoxy_parcelstamp_receiver_item_0".equals(tag)) {
            return new ParcelStampReceiverBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_parcelstamp_receiver_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYPARCELSTAMPSENDERITEM: {
          if("layout/epoxy_parcelstamp_sender_item_0".equals(tag)) {
            return new ParcelStampSenderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_parcelstamp_sender_item is invalid. Received: " + tag);
        }
        // Trace: R.layout.epoxy_search_input gives local 14, the tag layout/epoxy_search_input_0
        // matches, and a new EpoxySearchInputBinding is returned; the same view tagged
        // layout/epoxy_search_input_1 would throw, as only the _0 tag is accepted.
        case  LAYOUT_EPOXYSEARCHINPUT: {
          if("layout/epoxy_search_input_0".equals(tag)) {
            return new EpoxySearchInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_search_input is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYSTRINGTEXTWITHCLICKLISTENER: {
          if("layout/epoxy_string_text_with_click_listener_0".equals(tag)) {
            return new ClickableTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_string_text_with_click_listener is invalid. Received: " + tag);
        }
        // Ids 16 to 18 are the three fragment_ layouts; they take the same tag check as the item
        // layouts.
        case  LAYOUT_FRAGMENTCOLLECTIONSERVICEORDER: {
          if("layout/fragment_collection_service_order_0".equals(tag)) {
            return new CollectionServiceOrderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collection_service_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTECOMMERCECHECKOUT: {
          if("layout/fragment_ecommerce_checkout_0".equals(tag)) {
            return new FragmentEcommerceCheckoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ecommerce_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARCELSTAMPRECIPIENTADDRESS: {
          if("layout/fragment_parcel_stamp_recipient_address_0".equals(tag)) {
            return new ParcelStampRecipientBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_parcel_stamp_recipient_address is invalid. Received: " + tag);
        }
        // From here to id 29 come the layout_ files; matching is by exact string, so a renamed
        // layout file needs its R reference, tag literal and message here updated too.
        case  LAYOUT_LAYOUTCHECKOUTADDITIONALSERVICEITEM: {
          if("layout/layout_checkout_additional_service_item_0".equals(tag)) {
            return new AdditionalServiceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_checkout_additional_service_item is invalid. Received: " + tag);
        }
        // layout_checkout_product_item binds through PriceSummaryBinding, and
        // layout_parcel_product_item (id 29) through PriceDetailBinding.
        case  LAYOUT_LAYOUTCHECKOUTPRODUCTITEM: {
          if("layout/layout_checkout_product_item_0".equals(tag)) {
            return new PriceSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_checkout_product_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHECKOUTTITLETEXTITEM: {
          if("layout/layout_checkout_title_text_item_0".equals(tag)) {
            return new LinearTextPairBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_checkout_title_text_item is invalid. Received: " + tag);
        }
        // The three coupon layouts, ids 22 to 24, each have their own case; the delete and enter
        // variants are not reached through id 22.
        case  LAYOUT_LAYOUTCOLLECTIONSERVICECOUPON: {
          if("layout/layout_collection_service_coupon_0".equals(tag)) {
            return new CodeEntryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_collection_service_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOLLECTIONSERVICECOUPONDELETE: {
          if("layout/layout_collection_service_coupon_delete_0".equals(tag)) {
            return new CollectionServiceItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_collection_service_coupon_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOLLECTIONSERVICECOUPONENTER: {
          if("layout/layout_collection_service_coupon_enter_0".equals(tag)) {
            return new CouponFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_collection_service_coupon_enter is invalid. Received: " + tag);
        }
        // Ids 25 to 28 are the edit-address item, line item, bold line item and title item of the
        // collection service, each with a distinct binding class.
        case  LAYOUT_LAYOUTCOLLECTIONSERVICEEDITADDRESSITEM: {
          if("layout/layout_collection_service_edit_address_item_0".equals(tag)) {
            return new ExpandableCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_collection_service_edit_address_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOLLECTIONSERVICELINEITEM: {
          if("layout/layout_collection_service_line_item_0".equals(tag)) {
            return new LabelTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_collection_service_line_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOLLECTIONSERVICELINEITEMBOLD: {
          if("layout/layout_collection_service_line_item_bold_0".equals(tag)) {
            return new TwoLineItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_collection_service_line_item_bold is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOLLECTIONSERVICETITLEITEM: {
          if("layout/layout_collection_service_title_item_0".equals(tag)) {
            return new TwoLineAltItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_collection_service_title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPARCELPRODUCTITEM: {
          if("layout/layout_parcel_product_item_0".equals(tag)) {
            return new PriceDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_parcel_product_item is invalid. Received: " + tag);
        }
        // The last three ids, 30 to 32, are the parcel-stamp recipient parts: contact, person data
        // and select type.
        case  LAYOUT_PARCELSTAMPRECIPIENTCONTACT: {
          if("layout/parcel_stamp_recipient_contact_0".equals(tag)) {
            return new ContactDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for parcel_stamp_recipient_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_PARCELSTAMPRECIPIENTPERSONDATA: {
          if("layout/parcel_stamp_recipient_person_data_0".equals(tag)) {
            return new RecipientFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for parcel_stamp_recipient_person_data is invalid. Received: " + tag);
        }
        // Final case; id 32 equals the table size, so no id in the table lacks a case.
        case  LAYOUT_PARCELSTAMPRECIPIENTSELECTTYPE: {
          if("layout/parcel_stamp_recipient_select_type_0".equals(tag)) {
            return new ParcelStampRecipientSelectTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for parcel_stamp_recipient_select_type is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds has no entry for layoutId, since every positive id returns or
    // throws above; null tells the caller this mapper has no binding for it.
    return null;
  }

  /**
   * Multi-root variant; views[0] is the only element read.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
       View[] views, int layoutId) {
    // Checked first so that views[0] below cannot go out of bounds.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null for every layout id: no case builds a binding from several views here, even for the 32
    // ids in layoutIds.
    return null;
  }

  /**
   * Lists the mappers of the modules this one builds on, in the order of the add calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 14 equals the fourteen adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    // The base adapters mapper from the androidx data-binding library, first in every dependency
    // list here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new at.post.addressselection.DataBinderMapperImpl());
    result.add(new at.post.app.ui.DataBinderMapperImpl());
    result.add(new at.post.appconfig.DataBinderMapperImpl());
    // The consent, core and download mappers bind nothing themselves and list further mappers,
    // several of which also appear directly in this list, such as app.ui and network.ui.
    result.add(new at.post.consent.DataBinderMapperImpl());
    result.add(new at.post.core.DataBinderMapperImpl());
    result.add(new at.post.download.DataBinderMapperImpl());
    result.add(new at.post.location.DataBinderMapperImpl());
    result.add(new at.post.network.api.DataBinderMapperImpl());
    result.add(new at.post.network.ui.DataBinderMapperImpl());
    result.add(new at.post.shared.DataBinderMapperImpl());
    result.add(new at.post.shipment.ui.DataBinderMapperImpl());
    result.add(new at.post.ui.compose.DataBinderMapperImpl());
    // The epoxy data-binding mapper, also listed by core.
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // Bindings are looked up by layout id (layoutIds); a view's tag names none here.
    return 0;
  }

  /**
   * Null for every localId, including ids from other modules.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No BR names are kept.
    return null;
  }
}
