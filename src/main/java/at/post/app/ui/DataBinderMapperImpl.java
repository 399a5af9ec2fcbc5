/*
 * Turns a layout resource id and an inflated view into the matching binding object for 34
 * list-item and row layouts. A static SparseIntArray is filled once when the class loads and turns
 * each R.layout id into a local index from 1 to 34. The single-view getDataBinder looks that index
 * up and insists that the view carries a tag. It builds the binding only when the tag equals the
 * layout's "layout/<name>_0" string. Layouts not in the table yield null, and collectDependencies
 * returns two further mappers, one from the base adapters package and one from the Epoxy
 * data-binding package.
 */
package at.post.app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.d0_2;

import at.post.app.R;

import app.ui.binding.ButtonTextBinding;
import app.ui.binding.ButtonWithContainerBinding;
import app.ui.binding.CardItemBinding;
import app.ui.binding.ClickableInfoBinding;
import app.ui.binding.EpoxyInfoTextListItemBinding;
import app.ui.binding.EpoxyLineItemLargeBinding;
import app.ui.binding.HorizontalLineTextImageBinding;
import app.ui.binding.IconTextBinding;
import app.ui.binding.ImageTextBinding;
import app.ui.binding.ImageTextCardBinding;
import app.ui.binding.ImageTextItemBinding;
import app.ui.binding.ImageTextItemBinding2;
import app.ui.binding.LinearTwoTextBinding;
import app.ui.binding.PagButtonBinding;
import app.ui.binding.PagInfoBinding;
import app.ui.binding.PagTextBinding;
import app.ui.binding.ProgressImageTextBinding;
import app.ui.binding.RadioButtonItemBinding;
import app.ui.binding.RadioItemBinding;
import app.ui.binding.RadioOptionBinding;
import app.ui.binding.RadioRowBinding;
import app.ui.binding.ShimmerBadgeBinding;
import app.ui.binding.ShimmerPlaceholderBinding;
import app.ui.binding.SingleButtonBinding;
import app.ui.binding.SingleTextBinding;
import app.ui.binding.SingleTextBinding2;
import app.ui.binding.TaggedBadgeBinding;
import app.ui.binding.TextItemBinding;
import app.ui.binding.TextPairBinding;
import app.ui.binding.TextPairToggleBinding;
import app.ui.binding.TextPairVisibilityBinding;
import app.ui.binding.TextVisibilityBinding;
import app.ui.binding.TwoTextBinding;
import app.ui.binding.TwoTextItemBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance fields: every answer comes from the static layoutIds table and the fixed
 * switch below, so any number of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indices start at 1 because SparseIntArray.get returns 0 for a key it does not hold,
     * and getDataBinder reads 0 as "not one of these layouts". Each value from 1 to 34 is used
     * once here, once in the static initializer and once as a switch case, so adding a layout
     * means touching all three places.
     */
    private static final int LAYOUT_EPOXYBOTTOMSHEETHEADERSMALL = 1;
    private static final int LAYOUT_EPOXYBOTTOMSHEETINFOTEXT = 2;
    private static final int LAYOUT_EPOXYBUTTON = 3;
    private static final int LAYOUT_EPOXYBUTTONNOSTYLE = 4;
    private static final int LAYOUT_EPOXYCARD = 5;
    private static final int LAYOUT_EPOXYCARDBUTTON = 6;
    private static final int LAYOUT_EPOXYDIVIDER = 7;
    private static final int LAYOUT_EPOXYHEADER = 8;
    private static final int LAYOUT_EPOXYHEADERCOUNT = 9;
    private static final int LAYOUT_EPOXYHEADERLIST = 10;
    private static final int LAYOUT_EPOXYHEADERSMALL = 11;
    private static final int LAYOUT_EPOXYINFOBUTTONCARD = 12;
    private static final int LAYOUT_EPOXYINFOTEXT = 13;
    private static final int LAYOUT_EPOXYINFOTEXTLISTITEM = 14;
    private static final int LAYOUT_EPOXYITEMSMALLCIRCLEICON = 15;
    private static final int LAYOUT_EPOXYLINEITEMLARGE = 16;
    private static final int LAYOUT_EPOXYLINEITEMSMALL = 17;
    private static final int LAYOUT_EPOXYLINEITEMSMALLNOPADDING = 18;
    private static final int LAYOUT_EPOXYLISTITEMLARGE = 19;
    private static final int LAYOUT_EPOXYLISTITEMSMALL = 20;
    private static final int LAYOUT_EPOXYLISTITEMSMALLCIRCLEICON = 21;
    private static final int LAYOUT_EPOXYONELINECHECKMARKITEM = 22;
    private static final int LAYOUT_EPOXYRADIOBUTTONROW = 23;
    private static final int LAYOUT_EPOXYSPACER = 24;
    private static final int LAYOUT_EPOXYSPACERCOLORFLOATING = 25;
    private static final int LAYOUT_EPOXYSPANNABLESTRINGITEM = 26;
    private static final int LAYOUT_EPOXYTITLEBARWITHICON = 27;
    private static final int LAYOUT_EPOXYTITLEDESCRIPTIONITEM = 28;
    private static final int LAYOUT_EPOXYTWOLINEITEM = 29;
    private static final int LAYOUT_EPOXYTWOLINEITEMBOLDTITLE = 30;
    private static final int LAYOUT_EPOXYTWOLINEITEMBOLDTITLEWITHICON = 31;
    private static final int LAYOUT_EPOXYTWOLINEITEMBOLDTITLEWITHMARGIN = 32;
    private static final int LAYOUT_EPOXYTWOLINESELECTABLEITEM = 33;
    /**
     * 34 is also the count of entries put into layoutIds and the capacity it is created with; a
     * further layout would take index 35.
     */
    private static final int LAYOUT_LAYOUTPAGLINEARLAYOUTFORRADIOBUTTON = 34;

    /* (non-Javadoc)
     * @see databinding.DataBinderMapper#getBinding(databinding.DataBindingComponent, android.view.View, int)
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout id that is in the table resolves to its index: R.layout.epoxy_card gives 5,
        // which is LAYOUT_EPOXYCARD. An id that was never put gives 0, and the method goes
        // straight to returning null without reading the view at all.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only positive indices are handled. Because the table holds exactly 1 to 34, a positive
        // value always lands on one of the cases below.
        if(localizedLayoutId > 0) {
            // The tag is read only for known layouts. A missing tag is rejected with a
            // RuntimeException before any case is chosen, so each case can rely on a non-null tag.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every index from 1 to 34 has its own case, so no known layout falls through the
            // switch. Each case calls equals on the string literal, so a tag that is not a String
            // simply fails the match and ends in that layout's IllegalArgumentException.
            switch(localizedLayoutId) {
                case  LAYOUT_EPOXYBOTTOMSHEETHEADERSMALL: {
                    // Worked case: a view tagged "layout/epoxy_bottomsheet_header_small_0" yields
                    // a new TextItemBinding built from the caller's bindingComponent and view. Any
                    // other tag, such as one ending in _1, falls to the throw below.
                    if ("layout/epoxy_bottomsheet_header_small_0".equals(tag)) {
                        return new TextItemBinding(bindingComponent, view);
                    }
                    // A known layout with the wrong tag is an error rather than a null result, so
                    // a caller never receives a binding built for a different layout than the
                    // view's tag states.
                    throw new IllegalArgumentException(d0_2.j("The tag for epoxy_bottomsheet_header_small is invalid. Received: ", tag));
                }
                case  LAYOUT_EPOXYBOTTOMSHEETINFOTEXT: {
                    if ("layout/epoxy_bottomsheet_info_text_0".equals(tag)) {
                        return new SingleTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(d0_2.j("The tag for epoxy_bottomsheet_info_text is invalid. Received: ", tag));
                }
                case  LAYOUT_EPOXYBUTTON: {
                    if ("layout/epoxy_button_0".equals(tag)) {
                        return new PagButtonBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(d0_2.j("The tag for epoxy_button is invalid. Received: ", tag));
                }
                case  LAYOUT_EPOXYBUTTONNOSTYLE: {
                    if ("layout/epoxy_button_no_style_0".equals(tag)) {
                        return new ButtonWithContainerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(d0_2.j("The tag for epoxy_button_no_style is invalid. Received: ", tag));
                }
                case  LAYOUT_EPOXYCARD: {
                    if ("layout/epoxy_card_0".equals(tag)) {
                        return new CardItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(d0_2.j("The tag for epoxy_card is invalid. Received: ", tag));
                }
                case  LAYOUT_EPOXYCARDBUTTON: {
                    if ("layout/epoxy_card_button_0".equals(tag)) {
                        return new SingleButtonBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(d0_2.j("The tag for epoxy_card_button is invalid. Received: ", tag));
                }
                case  LAYOUT_EPOXYDIVIDER: {
                    if ("layout/epoxy_divider_0".equals(tag)) {
                        // The binding class for each layout is fixed by this switch alone; for
                        // epoxy_divider it is ShimmerPlaceholderBinding, and callers get that type
                        // for any view tagged "layout/epoxy_divider_0".
                        return new ShimmerPlaceholderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(d0_2.j("The tag for epoxy_divider is invalid. Received: ", tag));
                }
                case  LAYOUT_EPOXYHEADER: {
                    if ("layout/epoxy_header_0".equals(tag)) {
                        return new ButtonTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(d0_2.j("The tag for epoxy_header is invalid. Received: ", tag));
                }
                case  LAYOUT_EPOXYHEADERCOUNT: {
                    if ("layout/epoxy_header_count_0".equals(tag)) {
                        return new TextPairBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(d0_2.j("The tag for epoxy_header_count is invalid. Received: ", tag));
                }
                case  LAYOUT_EPOXYHEADERLIST: {
                    if ("layout/epoxy_header_list_0".equals(tag)) {
                        return new SingleTextBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(d0_2.j("The tag for epoxy_header_list is invalid. Received: ", tag));
                }
                case  LAYOUT_EPOXYHEADERSMALL: {
                    if ("layout/epoxy_header_small_0".equals(tag)) {
                        return new TextVisibilityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(d0_2.j("The tag for epoxy_header_small is invalid. Received: ", tag));
                }
                case  LAYOUT_EPOXYINFOBUTTONCARD: {
                    if ("layout/epoxy_info_button_card_0".equals(tag)) {
                        return new PagInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(d0_2.j("The tag for epoxy_info_button_card is invalid. Received: ", tag));
                }
                case  LAYOUT_EPOXYINFOTEXT: {
                    if ("layout/epoxy_info_text_0".equals(tag)) {
                        return new PagTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(d0_2.j("The tag for epoxy_info_text is invalid. Received: ", tag));
                }
                case  LAYOUT_EPOXYINFOTEXTLISTITEM: {
                    if ("layout/epoxy_info_text_list_item_0".equals(tag)) {
                        return new EpoxyInfoTextListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(d0_2.j("The tag for epoxy_info_text_list_item is invalid. Received: ", tag));
                }
                case  LAYOUT_EPOXYITEMSMALLCIRCLEICON: {
                    if ("layout/epoxy_item_small_circle_icon_0".equals(tag)) {
                        return new ImageTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(d0_2.j("The tag for epoxy_item_small_circle_icon is invalid. Received: ", tag));
                }
                case  LAYOUT_EPOXYLINEITEMLARGE: {
                    if ("layout/epoxy_line_item_large_0".equals(tag)) {
                        return new EpoxyLineItemLargeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(d0_2.j("The tag for epoxy_line_item_large is invalid. Received: ", tag));
                }
                case  LAYOUT_EPOXYLINEITEMSMALL: {
                    if ("layout/epoxy_line_item_small_0".equals(tag)) {
                        return new TwoTextItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(d0_2.j("The tag for epoxy_line_item_small is invalid. Received: ", tag));
                }
                case  LAYOUT_EPOXYLINEITEMSMALLNOPADDING: {
                    if ("layout/epoxy_line_item_small_no_padding_0".equals(tag)) {
                        return new LinearTwoTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(d0_2.j("The tag for epoxy_line_item_small_no_padding is invalid. Received: ", tag));
                }
                case  LAYOUT_EPOXYLISTITEMLARGE: {
                    if ("layout/epoxy_list_item_large_0".equals(tag)) {
                        return new ImageTextItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(d0_2.j("The tag for epoxy_list_item_large is invalid. Received: ", tag));
                }
                case  LAYOUT_EPOXYLISTITEMSMALL: {
                    if ("layout/epoxy_list_item_small_0".equals(tag)) {
                        return new ImageTextItemBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(d0_2.j("The tag for epoxy_list_item_small is invalid. Received: ", tag));
                }
                case  LAYOUT_EPOXYLISTITEMSMALLCIRCLEICON: {
                    if ("layout/epoxy_list_item_small_circle_icon_0".equals(tag)) {
                        return new ImageTextCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(d0_2.j("The tag for epoxy_list_item_small_circle_icon is invalid. Received: ", tag));
                }
                case  LAYOUT_EPOXYONELINECHECKMARKITEM: {
                    if ("layout/epoxy_one_line_checkmark_item_0".equals(tag)) {
                        // The tag must match the literal in full, suffix included.
                        // "layout/epoxy_one_line_checkmark_item" without "_0" is rejected just
                        // like an unrelated tag.
                        return new HorizontalLineTextImageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(d0_2.j("The tag for epoxy_one_line_checkmark_item is invalid. Received: ", tag));
                }
                case  LAYOUT_EPOXYRADIOBUTTONROW: {
                    if ("layout/epoxy_radiobutton_row_0".equals(tag)) {
                        return new RadioRowBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(d0_2.j("The tag for epoxy_radiobutton_row is invalid. Received: ", tag));
                }
                case  LAYOUT_EPOXYSPACER: {
                    if ("layout/epoxy_spacer_0".equals(tag)) {
                        return new ShimmerBadgeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(d0_2.j("The tag for epoxy_spacer is invalid. Received: ", tag));
                }
                case  LAYOUT_EPOXYSPACERCOLORFLOATING: {
                    if ("layout/epoxy_spacer_color_floating_0".equals(tag)) {
                        return new TaggedBadgeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(d0_2.j("The tag for epoxy_spacer_color_floating is invalid. Received: ", tag));
                }
                case  LAYOUT_EPOXYSPANNABLESTRINGITEM: {
                    if ("layout/epoxy_spannable_string_item_0".equals(tag)) {
                        return new RadioOptionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(d0_2.j("The tag for epoxy_spannable_string_item is invalid. Received: ", tag));
                }
                case  LAYOUT_EPOXYTITLEBARWITHICON: {
                    if ("layout/epoxy_title_bar_with_icon_0".equals(tag)) {
                        return new IconTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(d0_2.j("The tag for epoxy_title_bar_with_icon is invalid. Received: ", tag));
                }
                case  LAYOUT_EPOXYTITLEDESCRIPTIONITEM: {
                    if ("layout/epoxy_title_description_item_0".equals(tag)) {
                        return new TwoTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(d0_2.j("The tag for epoxy_title_description_item is invalid. Received: ", tag));
                }
                case  LAYOUT_EPOXYTWOLINEITEM: {
                    if ("layout/epoxy_two_line_item_0".equals(tag)) {
                        return new ClickableInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(d0_2.j("The tag for epoxy_two_line_item is invalid. Received: ", tag));
                }
                case  LAYOUT_EPOXYTWOLINEITEMBOLDTITLE: {
                    if ("layout/epoxy_two_line_item_bold_title_0".equals(tag)) {
                        return new TextPairVisibilityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(d0_2.j("The tag for epoxy_two_line_item_bold_title is invalid. Received: ", tag));
                }
                case  LAYOUT_EPOXYTWOLINEITEMBOLDTITLEWITHICON: {
                    if ("layout/epoxy_two_line_item_bold_title_with_icon_0".equals(tag)) {
                        return new ProgressImageTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(d0_2.j("The tag for epoxy_two_line_item_bold_title_with_icon is invalid. Received: ", tag));
                }
                case  LAYOUT_EPOXYTWOLINEITEMBOLDTITLEWITHMARGIN: {
                    if ("layout/epoxy_two_line_item_bold_title_with_margin_0".equals(tag)) {
                        return new TextPairToggleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(d0_2.j("The tag for epoxy_two_line_item_bold_title_with_margin is invalid. Received: ", tag));
                }
                case  LAYOUT_EPOXYTWOLINESELECTABLEITEM: {
                    if ("layout/epoxy_two_line_selectable_item_0".equals(tag)) {
                        return new RadioItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(d0_2.j("The tag for epoxy_two_line_selectable_item is invalid. Received: ", tag));
                }
                // Index 34 is the only layout in the table whose name does not begin with epoxy_.
                // Its tag check still uses the same "layout/<name>_0" form.
                case  LAYOUT_LAYOUTPAGLINEARLAYOUTFORRADIOBUTTON: {
                    if ("layout/layout_pag_linear_layout_for_radio_button_0".equals(tag)) {
                        return new RadioButtonItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(d0_2.j("The tag for layout_pag_linear_layout_for_radio_button is invalid. Received: ", tag));
                }
            }
        }
        // Reached only when the layout id is not in layoutIds (index 0), since every known index
        // either returns a binding or throws.
        return null;
    }
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 2 matches the two mappers added below. A new list is built on each call,
        // so a caller may keep or change the result without affecting later calls.
        List<DataBinderMapper> result = new ArrayList<>(2);
        // Mapper from the data-binding base adapters package, placed first; the list keeps the
        // order in which the two mappers are added.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // Mapper from the Epoxy data-binding package; like the one above, it is created fresh on
        // every call to collectDependencies.
        result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
        return result;
    }
    // Maps layout resource ids to the local index used by the switch in getBinding.
    public static final SparseIntArray layoutIds = new SparseIntArray(34);
    static {
        // Each R.layout id is paired with its local index. A second put for the same id would
        // overwrite the first, and here each layout is put once. The initial capacity of 34
        // matches the number of puts, and SparseIntArray grows if more are added.
        layoutIds.put(R.layout.epoxy_bottomsheet_header_small, LAYOUT_EPOXYBOTTOMSHEETHEADERSMALL);
        layoutIds.put(R.layout.epoxy_bottomsheet_info_text, LAYOUT_EPOXYBOTTOMSHEETINFOTEXT);
        layoutIds.put(R.layout.epoxy_button, LAYOUT_EPOXYBUTTON);
        layoutIds.put(R.layout.epoxy_button_no_style, LAYOUT_EPOXYBUTTONNOSTYLE);
        layoutIds.put(R.layout.epoxy_card, LAYOUT_EPOXYCARD);
        layoutIds.put(R.layout.epoxy_card_button, LAYOUT_EPOXYCARDBUTTON);
        layoutIds.put(R.layout.epoxy_divider, LAYOUT_EPOXYDIVIDER);
        layoutIds.put(R.layout.epoxy_header, LAYOUT_EPOXYHEADER);
        layoutIds.put(R.layout.epoxy_header_count, LAYOUT_EPOXYHEADERCOUNT);
        layoutIds.put(R.layout.epoxy_header_list, LAYOUT_EPOXYHEADERLIST);
        layoutIds.put(R.layout.epoxy_header_small, LAYOUT_EPOXYHEADERSMALL);
        layoutIds.put(R.layout.epoxy_info_button_card, LAYOUT_EPOXYINFOBUTTONCARD);
        layoutIds.put(R.layout.epoxy_info_text, LAYOUT_EPOXYINFOTEXT);
        layoutIds.put(R.layout.epoxy_info_text_list_item, LAYOUT_EPOXYINFOTEXTLISTITEM);
        layoutIds.put(R.layout.epoxy_item_small_circle_icon, LAYOUT_EPOXYITEMSMALLCIRCLEICON);
        layoutIds.put(R.layout.epoxy_line_item_large, LAYOUT_EPOXYLINEITEMLARGE);
        layoutIds.put(R.layout.epoxy_line_item_small, LAYOUT_EPOXYLINEITEMSMALL);
        layoutIds.put(R.layout.epoxy_line_item_small_no_padding, LAYOUT_EPOXYLINEITEMSMALLNOPADDING);
        layoutIds.put(R.layout.epoxy_list_item_large, LAYOUT_EPOXYLISTITEMLARGE);
        layoutIds.put(R.layout.epoxy_list_item_small, LAYOUT_EPOXYLISTITEMSMALL);
        layoutIds.put(R.layout.epoxy_list_item_small_circle_icon, LAYOUT_EPOXYLISTITEMSMALLCIRCLEICON);
        layoutIds.put(R.layout.epoxy_one_line_checkmark_item, LAYOUT_EPOXYONELINECHECKMARKITEM);
        layoutIds.put(R.layout.epoxy_radiobutton_row, LAYOUT_EPOXYRADIOBUTTONROW);
        layoutIds.put(R.layout.epoxy_spacer, LAYOUT_EPOXYSPACER);
        layoutIds.put(R.layout.epoxy_spacer_color_floating, LAYOUT_EPOXYSPACERCOLORFLOATING);
        layoutIds.put(R.layout.epoxy_spannable_string_item, LAYOUT_EPOXYSPANNABLESTRINGITEM);
        layoutIds.put(R.layout.epoxy_title_bar_with_icon, LAYOUT_EPOXYTITLEBARWITHICON);
        layoutIds.put(R.layout.epoxy_title_description_item, LAYOUT_EPOXYTITLEDESCRIPTIONITEM);
        layoutIds.put(R.layout.epoxy_two_line_item, LAYOUT_EPOXYTWOLINEITEM);
        layoutIds.put(R.layout.epoxy_two_line_item_bold_title, LAYOUT_EPOXYTWOLINEITEMBOLDTITLE);
        layoutIds.put(R.layout.epoxy_two_line_item_bold_title_with_icon, LAYOUT_EPOXYTWOLINEITEMBOLDTITLEWITHICON);
        layoutIds.put(R.layout.epoxy_two_line_item_bold_title_with_margin, LAYOUT_EPOXYTWOLINEITEMBOLDTITLEWITHMARGIN);
        layoutIds.put(R.layout.epoxy_two_line_selectable_item, LAYOUT_EPOXYTWOLINESELECTABLEITEM);
        layoutIds.put(R.layout.layout_pag_linear_layout_for_radio_button, LAYOUT_LAYOUTPAGLINEARLAYOUTFORRADIOBUTTON);
    }
    /**
     * Overload for layouts bound from several root views. It shares the layoutIds table with the
     * single-view method but never constructs a binding itself.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindableComponent, View[] views, int layoutId) {
        // The only combination that throws is a non-empty array, a known layout and an untagged
        // first view; only views[0] is checked. An empty array skips the tag check entirely, and a
        // null array fails at views.length with a NullPointerException.
        if(views.length!=0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Every other path returns null, including a known layout whose first view is tagged, so
        // no multi-view layout gets a binding from this mapper.
        return null;
    }

  /**
   * Returning 0 matches the not-found value that getDataBinder reads from layoutIds, so whatever
   * the tag, this mapper reports no layout for it.
   */
  @Override
  public int getLayoutId(String tag) {
    // Bindings are looked up by layout id (layoutIds); a view's tag names none here.
    return 0;
  }

  /**
   * The localId argument is ignored and the result is null for every value, including 1 to 34,
   * which are layout indices here and not BR ids.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No BR names are kept.
    return null;
  }
}
