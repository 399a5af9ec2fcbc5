/*
 * Binds fifteen variables (five labels, six visibility flags, a nullable checked value and four
 * click listeners) to a screen that offers two radio-selected rows, a fragment container, info
 * views and image/text pairs. Each setter stores its value, sets one low dirty bit and schedules a
 * rebind. executeBindings then takes and clears the dirty words under the object lock, derives
 * visibilities and enabled states from the current values, and writes only to views whose input
 * bits are set. invalidateAll sets the 0x8000 bit. Every view-writing block in executeBindings
 * tests a mask that includes 0x8000, so that bit makes the next pass refresh every view.
 */
package app.shipment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;

import at.post.app.R;
import at.post.app.ui.element.PagButtonView;
import at.post.app.ui.element.PagImageView;
import at.post.app.ui.element.PagInfoView;
import at.post.app.ui.element.PagTextView;

import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * The m-prefixed view and variable fields read and written here are not declared in this class.
 * They come from SearchFormBaseBinding, whose constructor receives the casted views.
 */
public final class ShipmentRedirectBinding extends SearchFormBaseBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps layout ids to binding slots 21 to 26 for views that mapBindings finds by id rather than
    // by tag. Slots 0 to 20 hold the tagged views that receive bound values.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.shipment_redirect_toolbar, 21);
    sViewsWithIds.put(R.id.container_pickup_station_and_branch, 22);
    sViewsWithIds.put(R.id.tv_branch, 23);
    sViewsWithIds.put(R.id.tv_branch_subtitle, 24);
    sViewsWithIds.put(R.id.tv_pickup_station, 25);
    sViewsWithIds.put(R.id.btn_redirect, 26);
  }

  /**
   * Bits 0x1 through 0x4000 each mark one changed variable, and 0x8000 means rebind everything.
   * Higher bits are scratch markers set only inside executeBindings. The starting value of -1 is
   * replaced when the constructor calls invalidateAll.
   */
  public long dirtyFlags = -1L;
  // Continuation of dirtyFlags for the bits that do not fit into one long
  public long dirtyFlagsExt = -1L;

  /**
   * mapBindings fills a 27-slot array, so every index cast in the private constructor must stay
   * below 27 and match the layout's tags and sViewsWithIds.
   */
  public ShipmentRedirectBinding(@Nullable DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
  }
  private ShipmentRedirectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (PagButtonView) bindings[26]
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[9]
        , (LinearLayout) bindings[22]
        , (PagInfoView) bindings[8]
        , (PagInfoView) bindings[17]
        , (PagInfoView) bindings[19]
        , (PagInfoView) bindings[18]
        , (PagImageView) bindings[7]
        , (PagImageView) bindings[16]
        , (PagImageView) bindings[4]
        , (PagImageView) bindings[13]
        , (FragmentContainerView) bindings[20]
        , (MaterialRadioButton) bindings[2]
        , (MaterialRadioButton) bindings[11]
        , (Toolbar) bindings[21]
        , (PagTextView) bindings[6]
        , (PagTextView) bindings[5]
        , (PagTextView) bindings[15]
        , (PagTextView) bindings[14]
        , (PagTextView) bindings[3]
        , (PagTextView) bindings[12]
        , (PagTextView) bindings[10]
        );
    // Each bound view's tag is cleared after mapping, so the layout's binding tags are not left on
    // the views.
    this.mContainerA.setTag(null);
    this.mContainerB.setTag(null);
    this.mInfoA.setTag(null);
    this.mInfoB.setTag(null);
    this.mInfoC.setTag(null);
    this.mInfoD.setTag(null);
    this.mImageA.setTag(null);
    this.mImageB.setTag(null);
    this.mImageC.setTag(null);
    this.mImageD.setTag(null);
    this.mFragmentContainer.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    this.mRadioA.setTag(null);
    this.mRadioB.setTag(null);
    this.mTextA.setTag(null);
    this.mTextB.setTag(null);
    this.mTextC.setTag(null);
    this.mTextD.setTag(null);
    this.mTextE.setTag(null);
    this.mTextF.setTag(null);
    this.mTextG.setTag(null);
    // Storing the binding under R.id.dataBinding on the root lets later lookups on that root find
    // this instance instead of inflating a new one.
    root.setTag(R.id.dataBinding, this);
    // Marks everything dirty so the first pass writes every view, including the click listeners
    // and visibilities that start out unset.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    long dirtyFlagsExt;
    // The dirty words are copied and zeroed together while holding the lock. A setter that runs
    // during this pass then sets its bit for the next pass and is not lost.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0L;
        dirtyFlagsExt = this.dirtyFlagsExt;
        this.dirtyFlagsExt = 0L;
    }
    // Fields are read into locals once, so every derived value in this pass comes from the same
    // snapshot.
    boolean showInfo = mShowInfo;
    View.OnClickListener onSecondClick = mOnSecondClick;
    boolean showFlag = mShowFlag;
    String title = mTitle;
    String secondaryLabel = mSecondaryLabel;
    View.OnClickListener onFirstClick = mOnFirstClick;
    boolean showDivider = mShowDivider;
    String subtitle = mSubtitle;
    String primaryLabel = mPrimaryLabel;
    boolean showBadge = mShowBadge;
    View.OnClickListener onThirdClick = mOnThirdClick;
    boolean showArrow = mShowArrow;
    boolean showAction = mShowAction;
    Boolean checked = mChecked;
    View.OnClickListener onFourthClick = mOnFourthClick;

    // mShowInfo maps straight to mInfoB. When it is false the view becomes GONE and takes no
    // layout space.
    int infoBVisibility = 0;
    if ((dirtyFlags & 0x8001L) != 0) {
        dirtyFlags |= showInfo ? 0x80000000L : 0x40000000L;
        infoBVisibility = showInfo ? View.VISIBLE : View.GONE;
    }
    // When showFlag or either label changes, showFlag's branch is recorded in high bits. Later
    // blocks use those bits to decide whether the label null and empty checks are needed at all.
    if ((dirtyFlags & 0x8114L) != 0) {
        if ((dirtyFlags & 0x8014L) != 0) {
            if (showFlag) {
                dirtyFlags |= 0x200000L;
                dirtyFlags |= 0x8000000000L;
            }
            else {
                dirtyFlags |= 0x100000L;
                dirtyFlags |= 0x4000000000L;
            }
        }
        if ((dirtyFlags & 0x8104L) != 0) {
            dirtyFlags |= showFlag ? 0x800000000L : 0x400000000L;
        }
    }
    int infoDVisibility = 0;
    if ((dirtyFlags & 0x8040L) != 0) {
        dirtyFlags |= showDivider ? 0x8000000L : 0x4000000L;
        infoDVisibility = showDivider ? View.VISIBLE : View.GONE;
    }
    int infoAVisibility = 0;
    if ((dirtyFlags & 0x8200L) != 0) {
        dirtyFlags |= showBadge ? 0x800000L : 0x400000L;
        infoAVisibility = showBadge ? View.VISIBLE : View.GONE;
    }
    int infoCVisibility = 0;
    boolean showArrowOff = false;
    // Changes to showArrow or showDivider both pass through here, because radioB's enabled state
    // and textG's visibility depend on both values.
    if ((dirtyFlags & 0x8840L) != 0) {
        dirtyFlags |= showArrow ? 0x80000000000L : 0x40000000000L;
        if ((dirtyFlags & 0x8800L) != 0) {
            dirtyFlags |= showArrow ? 0x2000000000000000L : 0x1000000000000000L;
        }
        // mInfoC is GONE only when showArrow is false. For example, showArrow=false gives GONE and
        // showArrow=true gives VISIBLE. The value is only applied when bit 0x8800 is set.
        infoCVisibility = (dirtyFlags & 0x8800L) != 0 && !showArrow ? View.GONE : View.VISIBLE;
        showArrowOff = !showArrow;
        if ((dirtyFlags & 0x8840L) != 0) {
            dirtyFlags |= showArrowOff ? 0x200000000L : 0x100000000L;
        }
    }
    // The showAction branch decides which title and subtitle checks run. The Ext bits 0x2 and 0x1
    // hold the title branch because dirtyFlags has no free bits left.
    if ((dirtyFlags & 0x9088L) != 0) {
        if ((dirtyFlags & 0x9080L) != 0) {
            dirtyFlags |= showAction ? 0x20000000000000L : 0x10000000000000L;
        }
        if ((dirtyFlags & 0x9008L) != 0) {
            if (showAction) {
                dirtyFlags |= 0x200000000000000L;
                dirtyFlagsExt |= 0x2L;
            }
            else {
                dirtyFlags |= 0x100000000000000L;
                dirtyFlagsExt |= 0x1L;
            }
        }
    }
    int fragmentContainerVisibility = 0;
    if ((dirtyFlags & 0xa000L) != 0) {
        // safeUnbox turns a null Boolean into false, so a null mChecked hides the fragment
        // container instead of throwing.
        boolean checkedValue = safeUnbox(checked);
        dirtyFlags |= checkedValue ? 0x800000000000000L : 0x400000000000000L;
        fragmentContainerVisibility = checkedValue ? View.VISIBLE : View.GONE;
    }
    // titleNullOrEmpty starts as true so that a null title with showAction set keeps it true
    // through the later block that only overrides it for non-null titles.
    boolean titleNullOrEmpty = true;
    boolean titleNotNull = false;
    boolean titleNull = false;
    if ((dirtyFlags & 0x200000000000000L) != 0 || (dirtyFlagsExt & 0x2L) != 0) {
        titleNotNull = (dirtyFlags & 0x200000000000000L) != 0 && title != null;
        if ((dirtyFlagsExt & 0x2L) != 0) {
            titleNull = title == null;
            dirtyFlags |= titleNull ? 0x800000000000L : 0x400000000000L;
        }
    }
    boolean secondaryLabelNull = false;
    boolean secondaryLabelNotNull = false;
    // Runs only when showFlag is true (0x200000 or 0x8000000000). With showFlag off, the secondary
    // label's null state is never checked.
    if ((dirtyFlags & 0x8000200000L) != 0) {
        if ((dirtyFlags & 0x200000L) != 0) {
            secondaryLabelNull = secondaryLabel == null;
            dirtyFlags |= secondaryLabelNull ? 0x2000000000L : 0x1000000000L;
        }
        secondaryLabelNotNull = (dirtyFlags & 0x8000000000L) != 0 && secondaryLabel != null;
    }
    boolean radioBEnabled = false;
    // radioBEnabled is first set to !showDivider, but only on the showArrow-false branch (bit
    // 0x200000000). The block at the next check clears it when showArrow is true.
    if ((dirtyFlags & 0x40200000000L) != 0) {
        if ((dirtyFlags & 0x8040L) != 0) {
            dirtyFlags |= showDivider ? 0x8000000L : 0x4000000L;
        }
        if ((dirtyFlags & 0x200000000L) != 0) {
            radioBEnabled = !showDivider;
        }
    }
    boolean subtitleNotNull = (dirtyFlags & 0x20000000000000L) != 0 && subtitle != null;
    boolean primaryLabelNotNull = (dirtyFlags & 0x800000000L) != 0 && primaryLabel != null;
    int textGVisibility = 0;
    // Net effect: radioB is enabled exactly when showArrow and showDivider are both false, and
    // textG is then VISIBLE. For example, showArrow=false and showDivider=true gives radioB
    // disabled and textG GONE. When neither input bit is dirty, radioBEnabled stays false but is
    // not applied.
    if ((dirtyFlags & 0x8840L) != 0) {
        if (!showArrowOff) {
            radioBEnabled = false;
        }
        boolean dividerOrArrow = showDivider || showArrow;
        dirtyFlags |= dividerOrArrow ? 0x8000000000000L : 0x4000000000000L;
        textGVisibility = dividerOrArrow ? View.GONE : View.VISIBLE;
    }
    else {
        radioBEnabled = false;
    }
    // The primary label counts as present only when showFlag is true and primaryLabel is non-null.
    // Each label below is gated by its flag in the same way.
    if ((dirtyFlags & 0x8104L) != 0) {
        if (!showFlag) {
            primaryLabelNotNull = false;
        }
        dirtyFlags |= primaryLabelNotNull ? 0x80000L : 0x40000L;
    }
    else {
        primaryLabelNotNull = false;
    }
    if ((dirtyFlags & 0x8014L) != 0) {
        if (!showFlag) {
            secondaryLabelNotNull = false;
        }
        dirtyFlags |= secondaryLabelNotNull ? 0x2000000000000L : 0x1000000000000L;
    }
    else {
        secondaryLabelNotNull = false;
    }
    if ((dirtyFlags & 0x9080L) != 0) {
        if (!showAction) {
            subtitleNotNull = false;
        }
        dirtyFlagsExt |= subtitleNotNull ? 0x8L : 0x4L;
    }
    else {
        subtitleNotNull = false;
    }
    // Title presence is gated by showAction. A title with showAction=false ends up hidden in both
    // the text and the empty-state views.
    if ((dirtyFlags & 0x9008L) != 0) {
        if (!showAction) {
            titleNotNull = false;
        }
        dirtyFlags |= titleNotNull ? 0x20000L : 0x10000L;
    }
    else {
        titleNotNull = false;
    }
    boolean titleEmpty = false;
    boolean titleNotEmpty = false;
    // The empty check only runs when the title is non-null, either on the titleNull-false branch
    // or on the titleNotNull branch, so isEmpty is never called on null.
    if ((dirtyFlags & 0x400000020000L) != 0) {
        titleEmpty = title != null && title.isEmpty();
        if ((dirtyFlags & 0x20000L) != 0) {
            titleNotEmpty = !titleEmpty;
        }
    }
    boolean secondaryLabelEmpty = false;
    boolean secondaryLabelNotEmpty = false;
    if ((dirtyFlags & 0x2001000000000L) != 0) {
        secondaryLabelEmpty = secondaryLabel != null && secondaryLabel.isEmpty();
        if ((dirtyFlags & 0x2000000000000L) != 0) {
            secondaryLabelNotEmpty = !secondaryLabelEmpty;
        }
    }
    boolean subtitleNotEmpty = false;
    if ((dirtyFlagsExt & 0x8L) != 0) {
        subtitleNotEmpty = !(subtitle != null && subtitle.isEmpty());
    }
    boolean primaryLabelNotEmpty = false;
    if ((dirtyFlags & 0x80000L) != 0) {
        primaryLabelNotEmpty = !(primaryLabel != null && primaryLabel.isEmpty());
    }
    // mImageA and mTextA are VISIBLE only when showAction is true and the title is non-null and
    // non-empty.
    int titleVisibility = 0;
    if ((dirtyFlags & 0x9008L) != 0) {
        if (!titleNotNull) {
            titleNotEmpty = false;
        }
        dirtyFlags |= titleNotEmpty ? 0x20000000000L : 0x10000000000L;
        titleVisibility = titleNotEmpty ? View.VISIBLE : View.GONE;
    }
    int primaryLabelVisibility = 0;
    if ((dirtyFlags & 0x8104L) != 0) {
        if (!primaryLabelNotNull) {
            primaryLabelNotEmpty = false;
        }
        dirtyFlags |= primaryLabelNotEmpty ? 0x20000000L : 0x10000000L;
        primaryLabelVisibility = primaryLabelNotEmpty ? View.VISIBLE : View.GONE;
    }
    // A null secondary label counts as empty, but only when showFlag is true. With showFlag off
    // the empty flag is forced to false.
    if ((dirtyFlags & 0x200000L) != 0) {
        if (secondaryLabelNull) {
            secondaryLabelEmpty = true;
        }
    }
    else {
        secondaryLabelEmpty = false;
    }
    if ((dirtyFlagsExt & 0x2L) != 0) {
        if (!titleNull) {
            titleNullOrEmpty = titleEmpty;
        }
    }
    else {
        titleNullOrEmpty = false;
    }
    // mImageB and mTextC show the secondary label only when showFlag is true and the label is
    // non-null and non-empty. mImageD and mTextF show the opposite case.
    int secondaryLabelVisibility = 0;
    if ((dirtyFlags & 0x8014L) != 0) {
        if (!secondaryLabelNotNull) {
            secondaryLabelNotEmpty = false;
        }
        dirtyFlags |= secondaryLabelNotEmpty ? 0x80000000000000L : 0x40000000000000L;
        secondaryLabelVisibility = secondaryLabelNotEmpty ? View.VISIBLE : View.GONE;
    }
    // mTextB is VISIBLE only when showAction is true and the subtitle is non-null and non-empty.
    int subtitleVisibility = 0;
    if ((dirtyFlags & 0x9080L) != 0) {
        if (!subtitleNotNull) {
            subtitleNotEmpty = false;
        }
        dirtyFlags |= subtitleNotEmpty ? 0x8000000000000000L : 0x4000000000000000L;
        subtitleVisibility = subtitleNotEmpty ? View.VISIBLE : View.GONE;
    }
    int secondaryLabelEmptyVisibility = 0;
    if ((dirtyFlags & 0x8014L) != 0) {
        if (!showFlag) {
            secondaryLabelEmpty = false;
        }
        dirtyFlags |= secondaryLabelEmpty ? 0x2000000L : 0x1000000L;
        secondaryLabelEmptyVisibility = secondaryLabelEmpty ? View.VISIBLE : View.GONE;
    }
    // Shows mImageC and mTextE for a null or empty title under showAction. For example,
    // showAction=true and title="" makes these VISIBLE while mTextA stays GONE. With title="A" the
    // views swap.
    int titleEmptyVisibility = 0;
    if ((dirtyFlags & 0x9008L) != 0) {
        if (!showAction) {
            titleNullOrEmpty = false;
        }
        dirtyFlags |= titleNullOrEmpty ? 0x200000000000L : 0x100000000000L;
        titleEmptyVisibility = titleNullOrEmpty ? View.VISIBLE : View.GONE;
    }

    // From here on, views are written only when their input bits or 0x8000 are set, so unchanged
    // views skip redundant setter calls.
    if ((dirtyFlags & 0x8020L) != 0) {
            this.mContainerA.setOnClickListener(onFirstClick);
            this.mRadioA.setOnClickListener(onFirstClick);
    }
    if ((dirtyFlags & 0x8400L) != 0) {
            this.mContainerB.setOnClickListener(onThirdClick);
            this.mRadioB.setOnClickListener(onThirdClick);
    }
    if ((dirtyFlags & 0x8200L) != 0) {
            this.mInfoA.setVisibility(infoAVisibility);
    }
    if ((dirtyFlags & 0x8001L) != 0) {
            this.mInfoB.setVisibility(infoBVisibility);
    }
    // onSecondClick is set both as mInfoC's own click listener and as the listener of its inner
    // button, so either tap reaches the same handler.
    if ((dirtyFlags & 0x8002L) != 0) {
            this.mInfoC.setOnClickListener(onSecondClick);
            this.mInfoC.setButtonOnClickListener(onSecondClick);
    }
    if ((dirtyFlags & 0x8800L) != 0) {
            this.mInfoC.setVisibility(infoCVisibility);
    }
    if ((dirtyFlags & 0x8040L) != 0) {
            this.mInfoD.setVisibility(infoDVisibility);
    }
    // One listener is shared by image views A to D and text views A to F. mTextG gets no listener
    // here.
    if ((dirtyFlags & 0xc000L) != 0) {
            this.mImageA.setOnClickListener(onFourthClick);
            this.mImageB.setOnClickListener(onFourthClick);
            this.mImageC.setOnClickListener(onFourthClick);
            this.mImageD.setOnClickListener(onFourthClick);
            this.mTextA.setOnClickListener(onFourthClick);
            this.mTextB.setOnClickListener(onFourthClick);
            this.mTextC.setOnClickListener(onFourthClick);
            this.mTextD.setOnClickListener(onFourthClick);
            this.mTextE.setOnClickListener(onFourthClick);
            this.mTextF.setOnClickListener(onFourthClick);
    }
    if ((dirtyFlags & 0x9008L) != 0) {
            this.mImageA.setVisibility(titleVisibility);
            this.mImageC.setVisibility(titleEmptyVisibility);
            this.mTextA.setVisibility(titleVisibility);
            this.mTextE.setVisibility(titleEmptyVisibility);
    }
    if ((dirtyFlags & 0x8014L) != 0) {
            this.mImageB.setVisibility(secondaryLabelVisibility);
            this.mImageD.setVisibility(secondaryLabelEmptyVisibility);
            this.mTextC.setVisibility(secondaryLabelVisibility);
            this.mTextF.setVisibility(secondaryLabelEmptyVisibility);
    }
    if ((dirtyFlags & 0xa000L) != 0) {
            this.mFragmentContainer.setVisibility(fragmentContainerVisibility);
    }
    // mRadioA's checked state follows showAction and mRadioB's follows showFlag. These are the
    // same flags that gate the title/subtitle and label views.
    if ((dirtyFlags & 0x9000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mRadioA, showAction);
    }
    if ((dirtyFlags & 0x8004L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mRadioB, showFlag);
    }
    // Written together because both values come from the same showArrow and showDivider
    // computation.
    if ((dirtyFlags & 0x8840L) != 0) {
            this.mRadioB.setEnabled(radioBEnabled);
            this.mTextG.setVisibility(textGVisibility);
    }
    // Text is set whenever the title changes, even while a visibility flag keeps the view hidden,
    // so it is current when the view is shown.
    if ((dirtyFlags & 0x8008L) != 0) {
            TextViewBindingAdapter.setText(this.mTextA, title);
    }
    if ((dirtyFlags & 0x8080L) != 0) {
            TextViewBindingAdapter.setText(this.mTextB, subtitle);
    }
    if ((dirtyFlags & 0x9080L) != 0) {
            this.mTextB.setVisibility(subtitleVisibility);
    }
    if ((dirtyFlags & 0x8010L) != 0) {
            TextViewBindingAdapter.setText(this.mTextC, secondaryLabel);
    }
    if ((dirtyFlags & 0x8100L) != 0) {
            TextViewBindingAdapter.setText(this.mTextD, primaryLabel);
    }
    if ((dirtyFlags & 0x8104L) != 0) {
            this.mTextD.setVisibility(primaryLabelVisibility);
    }
  }

    /**
     * Either word being non-zero means a pass is still owed. dirtyFlagsExt is normally zero
     * outside executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            if (dirtyFlagsExt != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8000L;
            dirtyFlagsExt = 0L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (72 == variableId) {
            setShowImage((java.lang.Boolean) variable);
        }
        else if (95 == variableId) {
            setOnSecondClick((android.view.View.OnClickListener) variable);
        }
        else if (67 == variableId) {
            setShowBadge((java.lang.Boolean) variable);
        }
        else if (9 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (112 == variableId) {
            setPrimaryLabel((java.lang.String) variable);
        }
        else if (94 == variableId) {
            setOnFirstClick((android.view.View.OnClickListener) variable);
        }
        else if (66 == variableId) {
            setShowDivider((java.lang.Boolean) variable);
        }
        else if (10 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (113 == variableId) {
            setSecondaryLabel((java.lang.String) variable);
        }
        else if (71 == variableId) {
            setShowInfo((java.lang.Boolean) variable);
        }
        else if (99 == variableId) {
            setOnThirdClick((android.view.View.OnClickListener) variable);
        }
        else if (65 == variableId) {
            setShowArrow((java.lang.Boolean) variable);
        }
        else if (45 == variableId) {
            setShowAction((java.lang.Boolean) variable);
        }
        else if (61 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (98 == variableId) {
            setOnFourthClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void setShowAction(boolean showAction) {
        this.mShowAction = showAction;
        synchronized(this) {
            dirtyFlags |= 0x1000L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void setChecked(@Nullable java.lang.Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            dirtyFlags |= 0x2000L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void setShowArrow(boolean showArrow) {
        this.mShowArrow = showArrow;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void setShowDivider(boolean showDivider) {
        this.mShowDivider = showDivider;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void setShowBadge(boolean showFlag) {
        this.mShowFlag = showFlag;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void setShowInfo(boolean showBadge) {
        this.mShowBadge = showBadge;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void setShowImage(boolean showImage) {
        this.mShowInfo = showImage;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void setOnFirstClick(@Nullable android.view.View.OnClickListener OnFirstClick) {
        this.mOnFirstClick = OnFirstClick;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void setOnSecondClick(@Nullable android.view.View.OnClickListener OnSecondClick) {
        this.mOnSecondClick = OnSecondClick;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void setOnFourthClick(@Nullable android.view.View.OnClickListener OnFourthClick) {
        this.mOnFourthClick = OnFourthClick;
        synchronized(this) {
            dirtyFlags |= 0x4000L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void setOnThirdClick(@Nullable android.view.View.OnClickListener OnThirdClick) {
        this.mOnThirdClick = OnThirdClick;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void setPrimaryLabel(@Nullable java.lang.String PrimaryLabel) {
        this.mSecondaryLabel = PrimaryLabel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void setSecondaryLabel(@Nullable java.lang.String SecondaryLabel) {
        this.mPrimaryLabel = SecondaryLabel;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
