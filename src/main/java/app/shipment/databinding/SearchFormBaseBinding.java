/*
 * Holds the views of the shipment redirect branch-selection form together with the values its
 * layout binds: text labels, a checked state, several show flags and four click listeners. The
 * view references are set once in the constructor and never reassigned. The variable fields are
 * plain mutable state, and only the abstract setters are declared to change them, so each concrete
 * binding decides how a stored value reaches the views. The static inflate builds the concrete
 * ShipmentRedirectBinding over the branch-selection layout. The getters give callers read access
 * to selected views and values without touching the raw fields.
 */
package app.shipment.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import at.post.app.ui.element.PagButtonView;
import at.post.app.ui.element.PagImageView;
import at.post.app.ui.element.PagInfoView;
import at.post.app.R;
import at.post.app.ui.element.PagTextView;

import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class SearchFormBaseBinding extends androidx.databinding.ViewDataBinding {

    /**
     * View fields are final and filled only by the constructor, so each one points at the same
     * layout view for the binding's whole lifetime.
     */
    public final PagButtonView mButton;
    public boolean mShowInfo;
    // Set by setShowBadge (the pick-up station mode): checks radio B and shows the station's label rows.
    public boolean mShowFlag;
    public boolean mShowArrow;
    public final ConstraintLayout mContainerA;
    public final ConstraintLayout mContainerB;
    public final LinearLayout mRowLayout;
    public final PagInfoView mInfoA;
    public final PagInfoView mInfoB;
    public final PagInfoView mInfoC;
    public final PagInfoView mInfoD;
    public final PagImageView mImageA;
    public final PagImageView mImageB;
    public final PagImageView mImageC;
    public final PagImageView mImageD;
    public String mPrimaryLabel;
    /**
     * Unlike the primitive show flags, this is a boxed Boolean, so it has a third null state, and
     * setChecked accepts null.
     */
    public Boolean mChecked;
    public final FragmentContainerView mFragmentContainer;
    public final MaterialRadioButton mRadioA;
    public final MaterialRadioButton mRadioB;
    public String mTitle;
    public final Toolbar mToolbar;
    public String mSubtitle;
    public final PagTextView mTextA;
    public boolean mShowAction;
    public final PagTextView mTextB;
    public final PagTextView mTextC;
    public final PagTextView mTextD;
    public View.OnClickListener mOnFourthClick;
    public static final int sDefaultValue = 0;
    public final PagTextView mTextE;
    public final PagTextView mTextF;
    public final PagTextView mTextG;
    public String mSecondaryLabel;
    public View.OnClickListener mOnFirstClick;
    public boolean mShowDivider;
    public View.OnClickListener mOnSecondClick;
    public View.OnClickListener mOnThirdClick;
    public boolean mShowBadge;
    public boolean mShowImage;

    /**
     * Takes one argument per bound view and stores each in its final field in order. Several
     * arguments share a type, so swapping two of them still compiles but wires a field to the
     * wrong view.
     */
    public SearchFormBaseBinding(Object obj, View view, PagButtonView pagButtonView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, LinearLayout linearLayout, PagInfoView pagInfoView, PagInfoView pagInfoView2, PagInfoView pagInfoView3, PagInfoView pagInfoView4, PagImageView pagImageView, PagImageView pagImageView2, PagImageView pagImageView3, PagImageView pagImageView4, FragmentContainerView fragmentContainerView, MaterialRadioButton materialRadioButton, MaterialRadioButton materialRadioButton2, Toolbar toolbar, PagTextView pagTextView, PagTextView pagTextView2, PagTextView pagTextView3, PagTextView pagTextView4, PagTextView pagTextView5, PagTextView pagTextView6, PagTextView pagTextView7) {
        // The 0 tells ViewDataBinding that this binding registers no observable fields to listen
        // to.
        super(obj, view, 0);
        this.mButton = pagButtonView;
        this.mContainerA = constraintLayout;
        this.mContainerB = constraintLayout2;
        this.mRowLayout = linearLayout;
        this.mInfoA = pagInfoView;
        this.mInfoB = pagInfoView2;
        this.mInfoC = pagInfoView3;
        this.mInfoD = pagInfoView4;
        this.mImageA = pagImageView;
        this.mImageB = pagImageView2;
        this.mImageC = pagImageView3;
        this.mImageD = pagImageView4;
        this.mFragmentContainer = fragmentContainerView;
        this.mRadioA = materialRadioButton;
        this.mRadioB = materialRadioButton2;
        this.mToolbar = toolbar;
        this.mTextA = pagTextView;
        this.mTextB = pagTextView2;
        this.mTextC = pagTextView3;
        this.mTextD = pagTextView4;
        this.mTextE = pagTextView5;
        this.mTextF = pagTextView6;
        this.mTextG = pagTextView7;
    }

    /**
     * Every setter here is abstract and this class holds no logic for applying a value, so calls
     * only take effect through a concrete binding such as the one inflate returns.
     */
    public abstract void setPrimaryLabel(@Nullable String str);

    public abstract void setSecondaryLabel(@Nullable String str);

    public abstract void setShowAction(boolean z);

    public abstract void setChecked(@Nullable Boolean bool);

    public abstract void setShowArrow(boolean z);

    public abstract void setShowBadge(boolean z);

    public abstract void setShowDivider(boolean z);

    public abstract void setShowImage(boolean z);

    public abstract void setShowInfo(boolean z);

    public abstract void setOnFirstClick(@Nullable View.OnClickListener onClickListener);

    public abstract void setOnSecondClick(@Nullable View.OnClickListener onClickListener);

    public abstract void setOnThirdClick(@Nullable View.OnClickListener onClickListener);

    public abstract void setOnFourthClick(@Nullable View.OnClickListener onClickListener);

    public abstract void setSubtitle(@Nullable String str);

    public abstract void setTitle(@Nullable String str);

    /** The toolbar of the branch selection screen (shipment_redirect_toolbar). */
    public final Toolbar getShipmentRedirectToolbar() {
        return mToolbar;
    }

    /** The prompt shown while no branch is chosen. */
    public final PagTextView getTvSelectBranch() {
        return mTextE;
    }

    /** The prompt shown while no pick-up station is chosen. */
    public final PagTextView getTvSelectPickupStation() {
        return mTextF;
    }

    @Nullable
    public final String getTitle() {
        // Returns the stored field as is; it stays null until a title has been stored, so callers
        // must handle null.
        return mTitle;
    }

    @Nullable
    public final String getSecondaryLabel() {
        return mSecondaryLabel;
    }

    /** Inflates res/layout/fragment_shipment_redirect_branch_selection.xml, whose binding is ShipmentRedirectBinding. */
    public static SearchFormBaseBinding inflate(android.view.LayoutInflater inflater) {
        // With a null root and attachToParent false, the inflated view comes back unattached and
        // without layout params from a parent, so the caller must add getRoot() to its own
        // hierarchy. The null first argument leaves the binding without a DataBindingComponent.
        return new ShipmentRedirectBinding(null, inflater.inflate(R.layout.fragment_shipment_redirect_branch_selection, null, false));
    }
}
