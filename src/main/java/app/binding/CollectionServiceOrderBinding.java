/*
 * Binds the collection-service order screen. The constructor maps the inflated layout into 31
 * slots, four of which hold included bindings. Each setter stores a variable on the base class,
 * raises one dirty bit and requests a rebind. executeBindings() later snapshots and clears those
 * bits under the instance lock and pushes only the affected values to views, computing derived
 * values such as visibility from null or empty text. It then runs the four included bindings, and
 * hasPendingBindings() and invalidateAll() cover them too, so the whole tree is rebound together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import at.post.app.R;
import at.post.app.ui.element.PagButtonView;
import at.post.app.ui.element.PagInfoView;
import at.post.app.ui.element.PagTextView;

import com.google.android.material.appbar.MaterialToolbar;

import app.ui.binding.PagInfoBindingBase;

public final class CollectionServiceOrderBinding extends CollectionServiceOrderBindingBase {
  /**
   * Tells mapBindings() which included layouts sit in which parent slot: slot 1 holds the two
   * title items and the edit-address item at indexes 13, 15 and 14, and slot 2 holds the info
   * button card at index 12, so the constructor receives their bindings at those indexes.
   */
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts;

  /**
   * Maps view ids that carry no binding expression to their index in the bindings array; indexes
   * 16 to 30 continue after the included layouts.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Slots 3 to 7 are not listed in sViewsWithIds and are reached only through these fields;
   * executeBindings() drives their visibility, text and listeners.
   */
  public final View mboundView3;

  public final PagInfoView mboundView4;

  public final View mboundView5;

  public final LinearLayout mboundView6;

  public final PagInfoView mboundView7;

  /** The "add address" (iv_add) and "add collection place" (iv_add_location) views. */
  public final View addAddress;

  public final View addCollectionLocation;

  /**
   * invalidateAll() at the end of the constructor replaces this with 0x1000. Bits 0x10 to 0x800
   * belong to the eight variables, and bits from 0x2000 upward exist only in the local copy inside
   * executeBindings().
   */
  public long dirtyFlags = -1L;

  static {
    sIncludedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
    sIncludedLayouts.setIncludes(1, 
      new String[]{"layout_collection_service_title_item", "layout_collection_service_edit_address_item", "layout_collection_service_title_item"},
      new int[]{13, 14, 15},
      new int[]{R.layout.layout_collection_service_title_item, R.layout.layout_collection_service_edit_address_item, R.layout.layout_collection_service_title_item});
    sIncludedLayouts.setIncludes(2, 
      new String[]{"epoxy_info_button_card"},
      new int[]{12},
      new int[]{R.layout.epoxy_info_button_card});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.collapsing_toolbar, 16);
    sViewsWithIds.put(R.id.collection_service_order_toolbar, 17);
    sViewsWithIds.put(R.id.tv_info, 18);
    sViewsWithIds.put(R.id.tv_info_button, 19);
    sViewsWithIds.put(R.id.iv_add, 20);
    sViewsWithIds.put(R.id.tv_timeframe, 21);
    sViewsWithIds.put(R.id.tv_info_timeframe, 22);
    sViewsWithIds.put(R.id.tv_collection_location_title, 23);
    sViewsWithIds.put(R.id.tv_collection_location, 24);
    sViewsWithIds.put(R.id.iv_add_location, 25);
    sViewsWithIds.put(R.id.edit_collection_location, 26);
    sViewsWithIds.put(R.id.tv_collection_location_edit, 27);
    sViewsWithIds.put(R.id.tv_selected_location, 28);
    sViewsWithIds.put(R.id.iv_delete_location, 29);
    sViewsWithIds.put(R.id.btn_checkout, 30);
  }

  public CollectionServiceOrderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 31 is the total slot count, covering indexes 0 to 30 used below.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludedLayouts, sViewsWithIds));
  }

  // The bound views have to be mapped before the super constructor can receive them.
  private CollectionServiceOrderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Indexes here must match the two tables: 12 to 15 are included bindings, 17, 19, 21, 26, 28
    // and 30 come from view ids, and 8 to 11 are tagged views.
    super(bindingComponent, root, (LinearLayout) bindings[8], (ConstraintLayout) bindings[10],
        (PagButtonView) bindings[30], (MaterialToolbar) bindings[17],
        (ExpandableCardBinding) bindings[14], (ConstraintLayout) bindings[26],
        (PagInfoBindingBase) bindings[12], (TwoLineAltBindingBase) bindings[13],
        (TwoLineAltBindingBase) bindings[15], (PagTextView) bindings[9], (PagTextView) bindings[11],
        (PagTextView) bindings[19], (PagTextView) bindings[28], (PagTextView) bindings[21]);
    // Clearing the tags that marked bound views frees them for other uses; mapBindings() has
    // already consumed them.
    this.collectionContainer.setTag(null);
    this.locationLayout.setTag(null);
    // setContainedBinding() links the include to this binding, so a rebind it requests is routed
    // through this one.
    if (this.collectionServiceEditAddressItem != null) {
      setContainedBinding(this.collectionServiceEditAddressItem);
    }
    if (this.infoButtonCard != null) {
      setContainedBinding(this.infoButtonCard);
    }
    ((CoordinatorLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    ((LinearLayout) bindings[2]).setTag(null);
    this.mboundView3 = (View) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (PagInfoView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (View) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (LinearLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (PagInfoView) bindings[7];
    this.mboundView7.setTag(null);
    this.addAddress = (View) bindings[20];
    this.addCollectionLocation = (View) bindings[25];
    if (this.pickupTitleItem != null) {
      setContainedBinding(this.pickupTitleItem);
    }
    if (this.timeframeTitleItem != null) {
      setContainedBinding(this.timeframeTitleItem);
    }
    this.infoTitleText.setTag(null);
    this.infoSubtitleText.setTag(null);
    // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) find it
    // later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // Reading and clearing the flags in one locked step means a setter that runs during this pass
    // raises a fresh bit and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Each variable is read once into a local, so the whole pass works on one read of each.
    String infoText = mInfoText;
    View.OnClickListener buttonClickListener = mButtonClickListener;
    String titleText = mTitleText;
    boolean pickupEnabled = mPickupEnabled;
    boolean timeframeEnabled = mTimeframeEnabled;
    View.OnClickListener titleClickListener = mTitleClickListener;
    String subtitleText = mSubtitleText;
    View.OnClickListener infoClickListener = mInfoClickListener;
    int infoContainerVisibility = 0;
    boolean infoTextIsNull = false;
    boolean buttonTextShown = false;
    boolean titleTextIsNull = false;
    int timeframeInfoVisibility = 0;
    boolean infoTextEmpty = false;
    boolean titleTextEmpty = false;
    int titleVisibility = 0;
    // Each null check records its outcome in a high bit of the local flags, for example 0x400000
    // for null info text and 0x200000 for non-null. Later steps test those bits rather than the
    // value again.
    if ((dirtyFlags & 0x1010L) != 0) {
      infoTextIsNull = infoText == null;
      if ((dirtyFlags & 0x1010L) != 0) {
        dirtyFlags |= infoTextIsNull ? 0x400000L : 0x200000L;
      }
    }
    if ((dirtyFlags & 0x1020L) != 0) {
      boolean buttonClickListenerIsNull = buttonClickListener == null;
      if ((dirtyFlags & 0x1020L) != 0) {
        dirtyFlags |= buttonClickListenerIsNull ? 0x1000000L : 0x800000L;
      }
      // The button text of mboundView7 is shown only when a button listener is set; a null
      // listener hides it.
      buttonTextShown = !buttonClickListenerIsNull;
    }
    if ((dirtyFlags & 0x1040L) != 0) {
      titleTextIsNull = titleText == null;
      if ((dirtyFlags & 0x1040L) != 0) {
        dirtyFlags |= titleTextIsNull ? 0x4000L : 0x2000L;
      }
    }
    if ((dirtyFlags & 0x1100L) != 0) {
      if ((dirtyFlags & 0x1100L) != 0) {
        dirtyFlags |= timeframeEnabled ? 0x10000L : 0x8000L;
      }
      // Timeframe example: true shows mboundView4 and mboundView5, while false sets both GONE so
      // they take no space.
      timeframeInfoVisibility = timeframeEnabled ? View.VISIBLE : View.GONE;
    }
    // isEmpty() runs only on the non-null branch; for null text, infoTextEmpty is forced true
    // further down.
    if ((dirtyFlags & 0x200000L) != 0 && infoText != null) {
      infoTextEmpty = infoText.isEmpty();
    }
    if ((dirtyFlags & 0x2000L) != 0 && titleText != null) {
      titleTextEmpty = titleText.isEmpty();
    }
    // Title example: null or "" gives GONE for the info button card and mboundView3, and "abc"
    // gives VISIBLE.
    if ((dirtyFlags & 0x1040L) != 0) {
      if (titleTextIsNull) {
        titleTextEmpty = true;
      }
      if ((dirtyFlags & 0x1040L) != 0) {
        dirtyFlags |= titleTextEmpty ? 0x40000L : 0x20000L;
      }
      titleVisibility = titleTextEmpty ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x1010L) != 0) {
      if (infoTextIsNull) {
        infoTextEmpty = true;
      }
      if ((dirtyFlags & 0x1010L) != 0) {
        dirtyFlags |= infoTextEmpty ? 0x100000L : 0x80000L;
      }
      // infoContainerVisibility keeps its default 0, which equals View.VISIBLE, unless the text is
      // null or empty. Example: "" or null hides mboundView6, and "abc" leaves it visible.
      if (infoTextEmpty) {
        infoContainerVisibility = View.GONE;
      }
    }
    if ((dirtyFlags & 0x1040L) != 0) {
      this.collectionContainer.setEnabled(titleTextIsNull);
      this.locationLayout.setEnabled(titleTextIsNull);
      this.infoButtonCard.getRoot().setVisibility(titleVisibility);
      // The info button card takes the title text as its info text, subtitleText as its button
      // text and titleClickListener as its click handler, each updated only when its own bit is
      // set.
      this.infoButtonCard.setInfoText(titleText);
      this.mboundView3.setVisibility(titleVisibility);
      this.infoTitleText.setEnabled(titleTextIsNull);
      this.infoSubtitleText.setEnabled(titleTextIsNull);
    }
    if ((dirtyFlags & 0x1080L) != 0) {
      this.collectionServiceEditAddressItem.setExpanded(pickupEnabled);
    }
    if ((dirtyFlags & 0x1400L) != 0) {
      this.infoButtonCard.setButtonText(subtitleText);
    }
    if ((dirtyFlags & 0x1200L) != 0) {
      this.infoButtonCard.setClickListener(titleClickListener);
    }
    if ((dirtyFlags & 0x1800L) != 0) {
      this.mboundView4.setOnClickListener(infoClickListener);
      this.mboundView4.setButtonOnClickListener(infoClickListener);
    }
    if ((dirtyFlags & 0x1100L) != 0) {
      this.mboundView4.setVisibility(timeframeInfoVisibility);
      this.mboundView5.setVisibility(timeframeInfoVisibility);
    }
    // Fixed content is applied only on the initial-bind bit: the warning style, the step numbers
    // "1" and "2", and the two step titles from string resources.
    if ((dirtyFlags & 0x1000L) != 0) {
      this.mboundView4.setViewStyle(PagInfoView.InfoViewStyle.WARNING);
      this.pickupTitleItem.setSecondaryText(String.valueOf(1));
      this.pickupTitleItem.setPrimaryText(getRoot().getResources().getString(R.string.collectionservice_pickup_address));
      this.timeframeTitleItem.setSecondaryText(String.valueOf(2));
      this.timeframeTitleItem.setPrimaryText(getRoot().getResources().getString(R.string.collectionservice_timeframe));
    }
    if ((dirtyFlags & 0x1010L) != 0) {
      this.mboundView6.setVisibility(infoContainerVisibility);
      this.mboundView7.setInfoText(infoText);
    }
    if ((dirtyFlags & 0x1020L) != 0) {
      this.mboundView7.setButtonOnClickListener(buttonClickListener);
      this.mboundView7.setButtonTextShown(buttonTextShown);
    }
    // These run after this binding's own updates, so the includes apply the values just pushed to
    // them, such as the card's info and button text.
    executeBindingsOn(this.infoButtonCard);
    executeBindingsOn(this.pickupTitleItem);
    executeBindingsOn(this.collectionServiceEditAddressItem);
    executeBindingsOn(this.timeframeTitleItem);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Own flags are checked first under the lock. The includes are asked outside it, and a pending
    // include counts as pending for the whole screen.
    return infoButtonCard.hasPendingBindings()
    || pickupTitleItem.hasPendingBindings()
    || collectionServiceEditAddressItem.hasPendingBindings()
    || timeframeTitleItem.hasPendingBindings();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Only the initial-bind bit is set; every mask in executeBindings() includes it, so a full rebind
        // follows.
        dirtyFlags = 0x1000L;
    }
    // Invalidating the includes as well makes a full rebind also refresh the card, both title
    // items and the edit-address item.
    infoButtonCard.invalidateAll();
    pickupTitleItem.invalidateAll();
    collectionServiceEditAddressItem.invalidateAll();
    timeframeTitleItem.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for an id this layout does not declare, so the caller can tell the value was
    // ignored. Ids 37 and 46 need a non-null Boolean, since unboxing null throws
    // NullPointerException.
    boolean variableSet = true;
    if (144 == variableId) {
      setInfoText((String) variable);
    }
    else if (100 == variableId) {
      setButtonClickListener((View.OnClickListener) variable);
    }
    else if (85 == variableId) {
      setTitleText((String) variable);
    }
    else if (37 == variableId) {
      setPickupEnabled((Boolean) variable);
    }
    else if (46 == variableId) {
      setTimeframeEnabled((Boolean) variable);
    }
    else if (103 == variableId) {
      setTitleClickListener((View.OnClickListener) variable);
    }
    else if (84 == variableId) {
      setSubtitleText((String) variable);
    }
    else if (104 == variableId) {
      setInfoClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final void setPickupEnabled(boolean PickupEnabled) {
    this.mPickupEnabled = PickupEnabled;
    synchronized(this) {
      dirtyFlags |= 0x80L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public final void setTimeframeEnabled(boolean TimeframeEnabled) {
    this.mTimeframeEnabled = TimeframeEnabled;
    synchronized(this) {
      dirtyFlags |= 0x100L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public final void setSubtitleText(@Nullable String SubtitleText) {
    this.mSubtitleText = SubtitleText;
    synchronized(this) {
      dirtyFlags |= 0x400L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public final void setTitleText(@Nullable String TitleText) {
    this.mTitleText = TitleText;
    synchronized(this) {
      dirtyFlags |= 0x40L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public final void setButtonClickListener(@Nullable View.OnClickListener ButtonClickListener) {
    this.mButtonClickListener = ButtonClickListener;
    synchronized(this) {
      dirtyFlags |= 0x20L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public final void setTitleClickListener(@Nullable View.OnClickListener TitleClickListener) {
    this.mTitleClickListener = TitleClickListener;
    synchronized(this) {
      dirtyFlags |= 0x200L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public final void setInfoClickListener(@Nullable View.OnClickListener InfoClickListener) {
    this.mInfoClickListener = InfoClickListener;
    synchronized(this) {
      dirtyFlags |= 0x800L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public final void setInfoText(@Nullable String InfoText) {
    this.mInfoText = InfoText;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }

    @androidx.annotation.NonNull
    public static CollectionServiceOrderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, no attaching and no binding component, so the caller must add
        // the root view itself.
        return inflateInternal(inflater, at.post.app.R.layout.fragment_collection_service_order, null, false, null);
    }
}
