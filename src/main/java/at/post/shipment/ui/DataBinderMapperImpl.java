/*
 * Turns an inflated Android view into its generated ViewDataBinding for the 26 layouts of this
 * module. A static SparseIntArray maps each R.layout id to a private code from 1 to 26.
 * getDataBinder looks up that code, insists that the root view carries a tag, and builds the
 * matching binding only when the tag is exactly "layout/<layout name>_0". Layouts outside the
 * table yield null, which leads the data binding library to ask the mappers returned by
 * collectDependencies. getLayoutId always answers 0 and convertBrIdToString always answers null.
 */
package at.post.shipment.ui;

import android.util.SparseIntArray;
import android.view.View;

import at.post.app.R;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.shipment.databinding.EpoxyRedirectDateRowBindingImpl;
import app.shipment.databinding.ShipmentEventBinding;
import app.shipment.databinding.EpoxyShipmentDetailHeaderAnimationBindingImpl;
import app.shipment.databinding.PillCardBinding;
import app.shipment.databinding.ShipmentDetailBinding;
import app.shipment.databinding.ShipmentInfoBindingImpl;
import app.shipment.databinding.EpoxyShipmentDetailHeaderNameEditBindingImpl;
import app.shipment.databinding.EpoxyShipmentDetailInfoBindingImpl;
import app.shipment.databinding.StatusItemBinding;
import app.shipment.databinding.ShipmentEventBinding2;
import app.shipment.databinding.ShipmentEventBinding3;
import app.shipment.databinding.RadioCardBinding;
import app.shipment.databinding.CenteredIconButtonBinding;
import app.shipment.databinding.InfoViewBinding;
import app.shipment.databinding.ViewfinderBinding;
import app.shipment.databinding.InfoBinding;
import app.shipment.databinding.InfoTextBinding;
import app.shipment.databinding.EditTextViewBinding;
import app.shipment.databinding.ButtonBindingImpl;
import app.shipment.databinding.ShipmentDetailBindingImpl;
import app.shipment.databinding.ShipmentImageDetailBinding;
import app.shipment.databinding.FragmentShipmentPickUpCodeBindingImpl;
import app.shipment.databinding.ShipmentRedirectBinding;
import app.shipment.databinding.IconTextBinding;
import app.shipment.databinding.IconTitleBinding;
import app.shipment.databinding.TextPairLayoutBinding;

/**
 * All lookup state is static and filled once in the class initializer, so instances hold no state
 * of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, which getDataBinder
   * reads as a layout it does not handle; a code of 0 would make its layout unreachable. Each code
   * must be unique and must match exactly one case label below.
   */
  private static final int LAYOUT_EPOXYREDIRECTDATEROW = 1;

  private static final int LAYOUT_EPOXYSHIPMENTDETAILEVENTS = 2;

  private static final int LAYOUT_EPOXYSHIPMENTDETAILHEADERANIMATION = 3;

  private static final int LAYOUT_EPOXYSHIPMENTDETAILHEADERIMAGE = 4;

  private static final int LAYOUT_EPOXYSHIPMENTDETAILHEADERINFOS = 5;

  private static final int LAYOUT_EPOXYSHIPMENTDETAILHEADERNAME = 6;

  private static final int LAYOUT_EPOXYSHIPMENTDETAILHEADERNAMEEDIT = 7;

  private static final int LAYOUT_EPOXYSHIPMENTDETAILINFO = 8;

  private static final int LAYOUT_EPOXYSHIPMENTEVENT = 9;

  private static final int LAYOUT_EPOXYSHIPMENTEVENTACTIVE = 10;

  private static final int LAYOUT_EPOXYSHIPMENTEVENTDUMMY = 11;

  private static final int LAYOUT_EPOXYSHIPMENTPLANNINGOPTIONS = 12;

  private static final int LAYOUT_EPOXYSHIPMENTSEARCHCAMERABUTTON = 13;

  private static final int LAYOUT_EPOXYSHIPMENTSEARCHCAMERAERROR = 14;

  private static final int LAYOUT_EPOXYSHIPMENTSEARCHCAMERAVIEW = 15;

  private static final int LAYOUT_EPOXYSHIPMENTSEARCHCLIPBOARDINFO = 16;

  private static final int LAYOUT_EPOXYSHIPMENTSEARCHERRORINFO = 17;

  private static final int LAYOUT_EPOXYSHIPMENTSEARCHFIELD = 18;

  private static final int LAYOUT_EPOXYSHIPMENTSEARCHSEARCHBUTTON = 19;

  private static final int LAYOUT_FRAGMENTSHIPMENTDETAILINFO = 20;

  private static final int LAYOUT_FRAGMENTSHIPMENTIMAGEDETAIL = 21;

  private static final int LAYOUT_FRAGMENTSHIPMENTPICKUPCODE = 22;

  private static final int LAYOUT_FRAGMENTSHIPMENTREDIRECTBRANCHSELECTION = 23;

  private static final int LAYOUT_LAYOUTSHIPMENTDETAILICONTITLE = 24;

  private static final int LAYOUT_LAYOUTSHIPMENTDETAILROW = 25;

  private static final int LAYOUT_LAYOUTSHIPMENTDETAILTITLEDESCRIPTION = 26;

  /**
   * Initial capacity 26 matches the 26 put calls below. A new layout needs a constant, a put and a
   * case; the capacity only avoids regrowth.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Keys are resource ids from R.layout and values are the private codes; putting the same
    // resource id twice would keep only the later code.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_redirect_date_row, LAYOUT_EPOXYREDIRECTDATEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_shipment_detail_events, LAYOUT_EPOXYSHIPMENTDETAILEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_shipment_detail_header_animation, LAYOUT_EPOXYSHIPMENTDETAILHEADERANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_shipment_detail_header_image, LAYOUT_EPOXYSHIPMENTDETAILHEADERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_shipment_detail_header_infos, LAYOUT_EPOXYSHIPMENTDETAILHEADERINFOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_shipment_detail_header_name, LAYOUT_EPOXYSHIPMENTDETAILHEADERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_shipment_detail_header_name_edit, LAYOUT_EPOXYSHIPMENTDETAILHEADERNAMEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_shipment_detail_info, LAYOUT_EPOXYSHIPMENTDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_shipment_event, LAYOUT_EPOXYSHIPMENTEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_shipment_event_active, LAYOUT_EPOXYSHIPMENTEVENTACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_shipment_event_dummy, LAYOUT_EPOXYSHIPMENTEVENTDUMMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_shipment_planning_options, LAYOUT_EPOXYSHIPMENTPLANNINGOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_shipment_search_camera_button, LAYOUT_EPOXYSHIPMENTSEARCHCAMERABUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_shipment_search_camera_error, LAYOUT_EPOXYSHIPMENTSEARCHCAMERAERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_shipment_search_camera_view, LAYOUT_EPOXYSHIPMENTSEARCHCAMERAVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_shipment_search_clipboard_info, LAYOUT_EPOXYSHIPMENTSEARCHCLIPBOARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_shipment_search_error_info, LAYOUT_EPOXYSHIPMENTSEARCHERRORINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_shipment_search_field, LAYOUT_EPOXYSHIPMENTSEARCHFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_shipment_search_search_button, LAYOUT_EPOXYSHIPMENTSEARCHSEARCHBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shipment_detail_info, LAYOUT_FRAGMENTSHIPMENTDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shipment_image_detail, LAYOUT_FRAGMENTSHIPMENTIMAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shipment_pick_up_code, LAYOUT_FRAGMENTSHIPMENTPICKUPCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shipment_redirect_branch_selection, LAYOUT_FRAGMENTSHIPMENTREDIRECTBRANCHSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shipment_detail_icon_title, LAYOUT_LAYOUTSHIPMENTDETAILICONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shipment_detail_row, LAYOUT_LAYOUTSHIPMENTDETAILROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shipment_detail_title_description, LAYOUT_LAYOUTSHIPMENTDETAILTITLEDESCRIPTION);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the table comes back as 0, which skips the whole block and returns null at
    // the end, for example for a layout from another module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once before the switch, so every known layout shares the one null check.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag fails here, before any tag comparison, with a
        // plain RuntimeException rather than the IllegalArgumentException thrown for a wrong tag.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one exact string using equals. A non-String tag, or one
      // with a different suffix such as "layout/epoxy_redirect_date_row_1", reaches that case's
      // throw instead of returning null.
      switch(localizedLayoutId) {
        case  LAYOUT_EPOXYREDIRECTDATEROW: {
          // Trace: layoutId R.layout.epoxy_redirect_date_row looks up code 1, the tag
          // "layout/epoxy_redirect_date_row_0" matches, and EpoxyRedirectDateRowBindingImpl is
          // built over the view.
          if ("layout/epoxy_redirect_date_row_0".equals(tag)) {
            return new EpoxyRedirectDateRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_redirect_date_row is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYSHIPMENTDETAILEVENTS: {
          if ("layout/epoxy_shipment_detail_events_0".equals(tag)) {
            // Binding class names do not follow the layout names; this case pairs
            // epoxy_shipment_detail_events with ShipmentEventBinding, so find a layout's binding
            // by its case, not by its name.
            return new ShipmentEventBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_shipment_detail_events is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYSHIPMENTDETAILHEADERANIMATION: {
          if ("layout/epoxy_shipment_detail_header_animation_0".equals(tag)) {
            // The header animation layout is the only header layout here whose binding class
            // carries the layout's own name.
            return new EpoxyShipmentDetailHeaderAnimationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_shipment_detail_header_animation is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYSHIPMENTDETAILHEADERIMAGE: {
          if ("layout/epoxy_shipment_detail_header_image_0".equals(tag)) {
            // epoxy_shipment_detail_header_image is bound by PillCardBinding.
            return new PillCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_shipment_detail_header_image is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYSHIPMENTDETAILHEADERINFOS: {
          if ("layout/epoxy_shipment_detail_header_infos_0".equals(tag)) {
            // ShipmentDetailBinding serves the header infos layout, while
            // ShipmentDetailBindingImpl in the fragment_shipment_detail_info case is a separate
            // class; keep the two apart when editing.
            return new ShipmentDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_shipment_detail_header_infos is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYSHIPMENTDETAILHEADERNAME: {
          if ("layout/epoxy_shipment_detail_header_name_0".equals(tag)) {
            // The header name layout gets ShipmentInfoBindingImpl, and its edit variant in the
            // next case gets EpoxyShipmentDetailHeaderNameEditBindingImpl.
            return new ShipmentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_shipment_detail_header_name is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYSHIPMENTDETAILHEADERNAMEEDIT: {
          if ("layout/epoxy_shipment_detail_header_name_edit_0".equals(tag)) {
            return new EpoxyShipmentDetailHeaderNameEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_shipment_detail_header_name_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYSHIPMENTDETAILINFO: {
          if ("layout/epoxy_shipment_detail_info_0".equals(tag)) {
            return new EpoxyShipmentDetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_shipment_detail_info is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYSHIPMENTEVENT: {
          if ("layout/epoxy_shipment_event_0".equals(tag)) {
            // The three event layouts map to ShipmentEventBinding2 here, StatusItemBinding for the
            // active one and ShipmentEventBinding3 for the dummy one.
            return new ShipmentEventBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_shipment_event is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYSHIPMENTEVENTACTIVE: {
          if ("layout/epoxy_shipment_event_active_0".equals(tag)) {
            return new StatusItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_shipment_event_active is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYSHIPMENTEVENTDUMMY: {
          if ("layout/epoxy_shipment_event_dummy_0".equals(tag)) {
            return new ShipmentEventBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_shipment_event_dummy is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYSHIPMENTPLANNINGOPTIONS: {
          if ("layout/epoxy_shipment_planning_options_0".equals(tag)) {
            // Planning options are bound through RadioCardBinding.
            return new RadioCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_shipment_planning_options is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYSHIPMENTSEARCHCAMERABUTTON: {
          if ("layout/epoxy_shipment_search_camera_button_0".equals(tag)) {
            // Codes 13 to 19 cover the search screen: camera button, camera error, camera view,
            // clipboard info, error info, field and search button, each with its own binding
            // class.
            return new CenteredIconButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_shipment_search_camera_button is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYSHIPMENTSEARCHCAMERAERROR: {
          if ("layout/epoxy_shipment_search_camera_error_0".equals(tag)) {
            return new InfoViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_shipment_search_camera_error is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYSHIPMENTSEARCHCAMERAVIEW: {
          if ("layout/epoxy_shipment_search_camera_view_0".equals(tag)) {
            return new ViewfinderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_shipment_search_camera_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYSHIPMENTSEARCHCLIPBOARDINFO: {
          if ("layout/epoxy_shipment_search_clipboard_info_0".equals(tag)) {
            return new InfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_shipment_search_clipboard_info is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYSHIPMENTSEARCHERRORINFO: {
          if ("layout/epoxy_shipment_search_error_info_0".equals(tag)) {
            return new InfoTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_shipment_search_error_info is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYSHIPMENTSEARCHFIELD: {
          if ("layout/epoxy_shipment_search_field_0".equals(tag)) {
            return new EditTextViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_shipment_search_field is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYSHIPMENTSEARCHSEARCHBUTTON: {
          if ("layout/epoxy_shipment_search_search_button_0".equals(tag)) {
            return new ButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_shipment_search_search_button is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHIPMENTDETAILINFO: {
          if ("layout/fragment_shipment_detail_info_0".equals(tag)) {
            // Codes 20 to 23 are fragment layouts, and the same exact-tag rule applies to them as
            // to the epoxy rows.
            return new ShipmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shipment_detail_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHIPMENTIMAGEDETAIL: {
          if ("layout/fragment_shipment_image_detail_0".equals(tag)) {
            return new ShipmentImageDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shipment_image_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHIPMENTPICKUPCODE: {
          if ("layout/fragment_shipment_pick_up_code_0".equals(tag)) {
            // The pick-up code fragment maps to FragmentShipmentPickUpCodeBindingImpl, and the
            // redirect branch selection fragment in the next case maps to ShipmentRedirectBinding.
            return new FragmentShipmentPickUpCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shipment_pick_up_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHIPMENTREDIRECTBRANCHSELECTION: {
          if ("layout/fragment_shipment_redirect_branch_selection_0".equals(tag)) {
            return new ShipmentRedirectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shipment_redirect_branch_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHIPMENTDETAILICONTITLE: {
          if ("layout/layout_shipment_detail_icon_title_0".equals(tag)) {
            // layout_shipment_detail_icon_title maps to IconTextBinding, and
            // layout_shipment_detail_row in the next case maps to IconTitleBinding.
            return new IconTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_shipment_detail_icon_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHIPMENTDETAILROW: {
          if ("layout/layout_shipment_detail_row_0".equals(tag)) {
            return new IconTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_shipment_detail_row is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHIPMENTDETAILTITLEDESCRIPTION: {
          if ("layout/layout_shipment_detail_title_description_0".equals(tag)) {
            return new TextPairLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_shipment_detail_title_description is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside the table, because every known code returns a binding or
    // throws inside the switch.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before any lookup, so views[0] is never read out of range.
    if(views.length == 0) {
      return null;
    }
    // For a known layout this variant only checks that the first view has a tag. No layout is
    // built from several root views here, so even a tagged first view ends at null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 12 equals the number of mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    // These are the mappers of the base adapters library, of the other app modules and of the
    // Epoxy data binding library; the data binding library consults them for layouts this class
    // returns null for.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new at.post.app.ui.DataBinderMapperImpl());
    result.add(new at.post.appconfig.DataBinderMapperImpl());
    result.add(new at.post.consent.DataBinderMapperImpl());
    result.add(new at.post.core.DataBinderMapperImpl());
    result.add(new at.post.download.DataBinderMapperImpl());
    result.add(new at.post.location.DataBinderMapperImpl());
    result.add(new at.post.maintenance.config.DataBinderMapperImpl());
    result.add(new at.post.network.api.DataBinderMapperImpl());
    result.add(new at.post.network.ui.DataBinderMapperImpl());
    result.add(new at.post.shared.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // Bindings are looked up by layout id (layoutIds); a view's tag names none here.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No BR names are kept.
    return null;
  }
}
