/*
 * Binds one MyOrderDetailsCollectionServiceUi item to an expandable order-details card that
 * contains two included two-line rows. The public constructor maps the views, tags the root and
 * calls invalidateAll. setVariable stores the item and sets bit 0x1. executeBindings then takes
 * and clears the dirty bits, derives visibilities from getCompactView and the collection place,
 * writes the views and finally runs the two included bindings. Bit 0x2 comes only from
 * invalidateAll, and it also writes the rows' fixed titles.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.post.app.R;
import at.post.app.ui.element.PagImageView;
import at.post.app.ui.element.PagTextView;
import at.post.ecommerce.ui.model.MyOrderDetailsCollectionServiceUi;

import com.google.android.material.card.MaterialCardView;

import app.ui.binding.MultiViewBinding;
import app.ui.binding.TextPairToggleBindingBase;

public final class OrderDetailsBinding extends MultiViewBinding {

    /**
     * Slot 1, the LinearLayoutCompat, holds the two included row layouts, which mapBindings places
     * at indices 14 and 15 of the 17-slot array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts   sIncludes       = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
    @Nullable
    public static final SparseIntArray  sViewsWithIds;
    /**
     * Every bit starts set, and the constructor's invalidateAll replaces the value with 0x2 before
     * the first bind. Bits 0x1 and 0x2 come from outside; the higher bits are ORed only into the
     * local copy inside executeBindings.
     */
    public               long            dirtyFlags = -1;

    static {
        sIncludes.setIncludes(
                1,
                new String[]{ "epoxy_two_line_item_bold_title_with_margin", "epoxy_two_line_item_bold_title_with_margin" },
                new int[]{ 14, 15 },
                new int[]{ R.layout.epoxy_two_line_item_bold_title_with_margin, R.layout.epoxy_two_line_item_bold_title_with_margin }
        );
        // The stamp image has an id but no binding expression, so it is mapped to index 16 through
        // this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.iv_parcelStamp, 16 );
    }

    public final View                           arrivalDivider;
    public final View                           bottomDivider;
    /**
     * Included row at index 14; its secondary line shows getOrderDateTime and its primary line a
     * fixed resource string.
     */
    public @Nullable final TextPairToggleBindingBase   collectionPlaceTitle;
    public final PagTextView                    collectionPlaceLabel;
    public final ConstraintLayout               contentLayout;
    public final View                           dividerMiddle;
    public final View                           dividerTop;
    public final View                           stampDivider;
    public final View                           statusDivider;
    public final PagTextView                    statusText;
    /**
     * Included row at index 15; its secondary line shows getCollectionPlace and its primary line a
     * fixed resource string.
     */
    public @Nullable final TextPairToggleBindingBase        senderTitle;

    /**
     * Maps all 17 views once and hands the array to the private constructor, so every field is
     * read from the same lookup.
     */
    public OrderDetailsBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root
    ) {
        this( bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings( bindingComponent, root, 17, sIncludes, sViewsWithIds ) );
    }

    // Receives the views mapped once by the public constructor.
    private OrderDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 5, 16, 4 and 3 go to the superclass; the remaining indices are stored in this
        // class's fields.
        super(
                bindingComponent, root,
                (PagImageView) bindings[5],
                (PagImageView) bindings[16],
                (PagTextView) bindings[4],
                (PagTextView) bindings[3]
        );
        // mapBindings located the views through their layout tags; each setTag(null) clears that
        // tag after the view has been found.
        this.imageView.setTag( null );
        ( (MaterialCardView) bindings[0] ).setTag( null );
        ( (LinearLayoutCompat) bindings[1] ).setTag( null );
        this.arrivalDivider = (View) bindings[10];
        this.arrivalDivider.setTag( null );
        // setContainedBinding makes this binding the parent of the row, so a rebind request from
        // the row is forwarded here.
        this.collectionPlaceTitle = (TextPairToggleBindingBase) bindings[14];
        if (this.collectionPlaceTitle!=null) {
            setContainedBinding(this.collectionPlaceTitle);
        }
        this.dividerMiddle = (View) bindings[11];
        this.dividerMiddle.setTag( null );
        this.senderTitle = (TextPairToggleBindingBase) bindings[15];
        if (this.senderTitle!=null) {
            setContainedBinding(this.senderTitle);
        }
        this.collectionPlaceLabel = (PagTextView) bindings[12];
        this.collectionPlaceLabel.setTag( null );
        this.stampDivider = (View) bindings[13];
        this.stampDivider.setTag( null );
        this.contentLayout = (ConstraintLayout) bindings[2];
        this.contentLayout.setTag( null );
        this.dividerTop = (View) bindings[6];
        this.dividerTop.setTag( null );
        this.statusDivider = (View) bindings[7];
        this.statusDivider.setTag( null );
        this.statusText = (PagTextView) bindings[8];
        this.statusText.setTag( null );
        this.bottomDivider = (View) bindings[9];
        this.bottomDivider.setTag( null );
        ( (PagTextView) this.middleView ).setTag( null );
        ( (PagTextView) this.rightView ).setTag( null );
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) return
        // this instance.
        root.setTag( R.id.dataBinding, this );
        // Sets bit 0x2, so the first executeBindings writes every view, including the rows' fixed
        // titles.
        invalidateAll();
    }

    /**
     * The bits are copied and cleared under the lock, so a setter that runs during binding marks a
     * new pass instead of being lost.
     */
    @Override
    public final void executeBindings() {
        long                                             dirtyFlags               = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // boundItem may be null. All values then keep their defaults: null texts, no click
        // listener and the expanded layout, because dataCompactView stays false.
        MyOrderDetailsCollectionServiceUi data                     = (MyOrderDetailsCollectionServiceUi) this.boundItem;
        View.OnClickListener dataOnClick                    = null;
        String          dataMainTitle                   = null;
        String          dataCollectionPlace             = null;
        String          dataOrderDateTime               = null;
        String          dataSender                      = null;
        String          dataStatus                      = null;
        boolean         dataCompactView                 = false;

        int             collectionPlaceTitleVISIBLEGONE = 0;
        int             senderTitleVISIBLEGONE          = 0;
        int             collectionPlaceLabelVISIBLEGONE = 0;
        Drawable        content4                        = null;
        boolean         hasCollectionPlace              = false;
        int             content5                        = 0;

        // Bit 0x1 (new item) or bit 0x2 (full rebind) is the only case in which the item's values
        // are read.
        if ((dirtyFlags & 0x3L) != 0L) {

            if (data!=null) {

                dataSender = data.getSender();
                dataStatus = data.getStatus();
                dataCompactView = data.getCompactView();
                dataOnClick = data.getOnClick();
                dataMainTitle = data.getMainTitle();
                dataOrderDateTime = data.getOrderDateTime();
                dataCollectionPlace = data.getCollectionPlace();
            }

            // Records the active branch. Compact sets 0x8, 0x20, 0x80 and 0x2000, and expanded
            // sets 0x4, 0x10, 0x40 and 0x1000; of these eight bits only 0x10 is tested again
            // below.
            if ((dirtyFlags & 0x3L) != 0L) {
                if (dataCompactView) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x1000L;
                }
            }


            // An expanded card gives VISIBLE and a compact card gives GONE. senderTitleVISIBLEGONE
            // is the inverse and drives only statusDivider.
            if (dataCompactView) {
                collectionPlaceTitleVISIBLEGONE = View.GONE;
            }
            else {
                collectionPlaceTitleVISIBLEGONE = View.VISIBLE;
            }

            if (dataCompactView) {
                senderTitleVISIBLEGONE = View.VISIBLE;
            }
            else {
                senderTitleVISIBLEGONE = View.GONE;
            }
            // A compact card shows the down chevron and an expanded card the up chevron, loaded
            // with the image view's context.
            content4 = androidx.appcompat.content.res.AppCompatResources.getDrawable( this.imageView.getContext(), (dataCompactView) ? R.drawable.ic_chevron_down : R.drawable.ic_chevron_up );
        }

        // Only evaluated for the expanded view
        if ((dirtyFlags & 0x10L) != 0L) {

            if (data!=null) {

                dataCollectionPlace = data.getCollectionPlace();
            }
            // A non-null place sets 0x800, which leads to the emptiness check below; a null place
            // sets 0x400.
            hasCollectionPlace = dataCollectionPlace != null;
            if ((dirtyFlags & 0x10L)!=0) {
                if (hasCollectionPlace) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
        }

        if ((dirtyFlags & 0x800L) != 0L) {
            // This block runs only for a non-null place, so notEmpty is true exactly when the
            // string has at least one character; for "" the label visibility becomes GONE.
            boolean notEmpty = !((dataCollectionPlace!=null) ? dataCollectionPlace.isEmpty() : false);
            if ((dirtyFlags & 0x800L)!=0) {
                if (notEmpty) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }


            if (!notEmpty) {
                collectionPlaceLabelVISIBLEGONE = View.GONE;
            }
            else {
                collectionPlaceLabelVISIBLEGONE = View.VISIBLE;
            }
        }

        // Sets the final label visibility. An expanded card with a null place gives GONE, and an
        // expanded card with a non-null place keeps the result above. Without bit 0x10 (compact
        // card, or no item rebind) the value falls back to VISIBLE.
        if ((dirtyFlags & 0x10L)!=0) {
            if (!hasCollectionPlace) {
                collectionPlaceLabelVISIBLEGONE = View.GONE;
            }
        }
        else {
            collectionPlaceLabelVISIBLEGONE = View.VISIBLE;
        }

        // content5 is GONE for a compact card and otherwise takes the label visibility. For
        // example, an expanded card with place "abc" gives VISIBLE, and one with "" or null gives
        // GONE.
        if ((dirtyFlags & 0x3L) != 0L) {
            if (dataCompactView) {
                content5 = View.GONE;
            }
            else {
                content5 = collectionPlaceLabelVISIBLEGONE;
            }
        }

        // Writes all item-driven views together. The sender goes to statusText, the place to
        // senderTitle's secondary line, the order date to collectionPlaceTitle's, the status to
        // middleView and the main title to rightView.
        if ((dirtyFlags & 0x3L) != 0L) {
            this.imageView.setImageDrawable( content4 );
            this.arrivalDivider.setVisibility( collectionPlaceTitleVISIBLEGONE );
            this.collectionPlaceTitle.getRoot().setVisibility( collectionPlaceTitleVISIBLEGONE );
            this.collectionPlaceTitle.setSecondaryText( dataOrderDateTime );
            this.dividerMiddle.setVisibility( content5 );
            this.senderTitle.getRoot().setVisibility( content5 );
            this.senderTitle.setSecondaryText( dataCollectionPlace );
            // collectionPlaceLabel follows the compact/expanded visibility, not the place-based
            // content5.
            this.collectionPlaceLabel.setVisibility( collectionPlaceTitleVISIBLEGONE );
            this.stampDivider.setVisibility( collectionPlaceTitleVISIBLEGONE );
            // A null listener from a missing item removes any earlier one.
            this.contentLayout.setOnClickListener( dataOnClick );
            this.dividerTop.setVisibility( collectionPlaceTitleVISIBLEGONE );
            this.statusDivider.setVisibility( senderTitleVISIBLEGONE );
            androidx.databinding.adapters.TextViewBindingAdapter.setText( this.statusText, dataSender );
            this.statusText.setVisibility( collectionPlaceTitleVISIBLEGONE );
            this.bottomDivider.setVisibility( collectionPlaceTitleVISIBLEGONE );
            androidx.databinding.adapters.TextViewBindingAdapter.setText( (PagTextView) this.middleView, dataStatus );
            androidx.databinding.adapters.TextViewBindingAdapter.setText( (PagTextView) this.rightView, dataMainTitle );
        }
        // Only a full rebind writes the rows' fixed titles from resources and calls
        // setShown(false) on both rows; a new item alone leaves them unchanged.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.collectionPlaceTitle.setShown( false );
            this.collectionPlaceTitle.setPrimaryText( this.getRoot().getResources().getString( R.string.myorders_collection ) );
            this.senderTitle.setShown( false );
            this.senderTitle.setPrimaryText( this.getRoot().getResources().getString(
                    R.string.collectionservice_pickup_place
            ) );
        }
        // The included rows run their own pending bindings last, after their texts and
        // visibilities were set above.
        executeBindingsOn(this.collectionPlaceTitle);
        executeBindingsOn(this.senderTitle);
    }

    /**
     * Returns true if this binding's bits or either included row still has binding work pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.collectionPlaceTitle.hasPendingBindings()) return true;
        if (this.senderTitle.hasPendingBindings()) return true;
        return false;
    }

    /**
     * Replaces the bits with 0x2 instead of ORing, invalidates both rows and then schedules a
     * rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        this.collectionPlaceTitle.invalidateAll();
        this.senderTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Accepts only id 88. It stores the item, sets bit 0x1, notifies observers and schedules a
     * rebind. Any other id returns false and changes nothing, and a value of another type fails
     * the cast.
     */
    @Override
    public final boolean setVariable(
            int variableId,
            @Nullable Object variable
    ) {
        boolean setChangeStatus = true;
        if (88==variableId) {
            this.boundItem = (MyOrderDetailsCollectionServiceUi) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyChange();
            requestRebind();
        }
        else {
            setChangeStatus = false;
        }
        return setChangeStatus;
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
