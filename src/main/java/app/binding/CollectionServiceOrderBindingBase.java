/*
 * Holds the shared state of the collection-service order binding. The constructor receives the
 * mapped views and included bindings and keeps them in final fields, and the variable fields keep
 * the last value each setter was given. The setters are abstract so the concrete binding can pair
 * every store with its own dirty bit and rebind request; the getters here only read the fields
 * back. Variables stay null or false until first set, and the first bind uses those defaults.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.post.app.ui.element.PagButtonView;
import at.post.app.ui.element.PagTextView;

import com.google.android.material.appbar.MaterialToolbar;

import app.ui.binding.PagInfoBindingBase;

public abstract class CollectionServiceOrderBindingBase extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final LinearLayout collectionContainer;

  public final ConstraintLayout locationLayout;

  public final PagButtonView checkoutButton;

  public final MaterialToolbar collectionServiceOrderToolbar;

  public final ExpandableCardBinding collectionServiceEditAddressItem;

  public final ConstraintLayout editCollectionLocation;

  public final PagInfoBindingBase infoButtonCard;

  public final TwoLineAltBindingBase pickupTitleItem;

  public final TwoLineAltBindingBase timeframeTitleItem;

  public final PagTextView infoTitleText;

  public final PagTextView infoSubtitleText;

  public final PagTextView infoButtonTextView;

  public final PagTextView tvSelectedLocation;

  public final PagTextView tvTimeframe;

  /**
   * Written by the concrete setter just before it raises the matching dirty bit; executeBindings()
   * copies it to a local at the start of each pass.
   */
  public String mInfoText;

  public View.OnClickListener mButtonClickListener;

  public String mTitleText;

  /**
   * Stays false until set, so the first bind calls setExpanded(false) on the edit-address card.
   */
  public boolean mPickupEnabled;

  /**
   * Stays false until set, so the first bind hides the timeframe info views.
   */
  public boolean mTimeframeEnabled;

  public View.OnClickListener mTitleClickListener;

  public String mSubtitleText;

  public View.OnClickListener mInfoClickListener;

  public CollectionServiceOrderBindingBase(Object _bindingComponent, View _root,
      LinearLayout collectionContainer, ConstraintLayout locationLayout,
      PagButtonView checkoutButton, MaterialToolbar collectionServiceOrderToolbar,
      ExpandableCardBinding collectionServiceEditAddressItem,
      ConstraintLayout editCollectionLocation, PagInfoBindingBase infoButtonCard,
      TwoLineAltBindingBase pickupTitleItem, TwoLineAltBindingBase timeframeTitleItem,
      PagTextView infoTitleText, PagTextView infoSubtitleText, PagTextView infoButtonTextView,
      PagTextView tvSelectedLocation, PagTextView tvTimeframe) {
    // The 4 reserves four local observable-field slots in ViewDataBinding; the concrete binding's
    // onFieldChange() reports no change for any of them.
    super(_bindingComponent, _root, 4);
    this.collectionContainer = collectionContainer;
    this.locationLayout = locationLayout;
    this.checkoutButton = checkoutButton;
    this.collectionServiceOrderToolbar = collectionServiceOrderToolbar;
    this.collectionServiceEditAddressItem = collectionServiceEditAddressItem;
    this.editCollectionLocation = editCollectionLocation;
    this.infoButtonCard = infoButtonCard;
    this.pickupTitleItem = pickupTitleItem;
    this.timeframeTitleItem = timeframeTitleItem;
    this.infoTitleText = infoTitleText;
    this.infoSubtitleText = infoSubtitleText;
    this.infoButtonTextView = infoButtonTextView;
    this.tvSelectedLocation = tvSelectedLocation;
    this.tvTimeframe = tvTimeframe;
  }

  /**
   * Each implementation must store the value, raise its bit under the instance lock and request a
   * rebind. Writing the public field directly schedules nothing, so callers go through these
   * setters.
   */
  public abstract void setPickupEnabled(boolean pickupEnabled);

  public abstract void setTimeframeEnabled(boolean timeframeEnabled);

  public abstract void setSubtitleText(@Nullable String subtitleText);

  public abstract void setTitleText(@Nullable String titleText);

  public abstract void setButtonClickListener(@Nullable View.OnClickListener buttonClickListener);

  public abstract void setTitleClickListener(@Nullable View.OnClickListener titleClickListener);

  public abstract void setInfoClickListener(@Nullable View.OnClickListener infoClickListener);

  public abstract void setInfoText(@Nullable String infoText);

  // The screen (CollectionServiceOrderFragment) reads the variables back and names some views
  // after their role; these hand on to the fields above.
  public boolean getTimeframeEnabled() { return mTimeframeEnabled; }

  /**
   * Each getter returns the stored reference as it is; null means the value was never set or was
   * set to null.
   */
  @Nullable
  public String getTitleText() { return mTitleText; }

  @Nullable
  public String getSubtitleText() { return mSubtitleText; }

  @Nullable
  public String getInfoText() { return mInfoText; }

  @Nullable
  public View.OnClickListener getTitleClickListener() { return mTitleClickListener; }

  @Nullable
  public View.OnClickListener getInfoClickListener() { return mInfoClickListener; }

  @Nullable
  public View.OnClickListener getButtonClickListener() { return mButtonClickListener; }

  /**
   * Returns the included edit-address binding itself, so callers can drive it directly. Its
   * expanded state is reset from pickupEnabled whenever bit 0x80 or 0x1000 is processed.
   */
  public ExpandableCardBinding getEditAddress() { return collectionServiceEditAddressItem; }

  public PagTextView getInfoButtonText() { return infoButtonTextView; }

  public PagTextView getSelectedLocationText() { return tvSelectedLocation; }

  public PagTextView getTimeframeText() { return tvTimeframe; }

  public PagButtonView getButton() { return checkoutButton; }
}
