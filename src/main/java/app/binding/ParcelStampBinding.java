/*
 * Binds one MyOrderDetailsParcelStampUi item to an expandable parcel-stamp card that contains
 * three included two-line rows for recipient, shipper and additional services. The constructor
 * maps the views and calls invalidateAll. setVariable stores the item and sets bit 0x1.
 * executeBindings takes and clears the bits, derives visibilities from getCompactView and the
 * additional-services text, writes the views and finally runs the three included bindings. Bit
 * 0x2, set only by invalidateAll, also writes the rows' fixed titles.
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
import at.post.ecommerce.ui.model.MyOrderDetailsParcelStampUi;

import com.google.android.material.card.MaterialCardView;

import app.ui.binding.ImageTextRadioBinding;
import app.ui.binding.TextPairToggleBindingBase;

public final class ParcelStampBinding extends ImageTextRadioBinding {

    /**
     * Slot 1 holds the three included row layouts, which mapBindings places at indices 11, 12 and
     * 13 of the 15-slot array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts    sIncludes       = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
    @Nullable
    public static final SparseIntArray   sViewsWithIds;
    /**
     * Every bit starts set, and the constructor's invalidateAll replaces the value with 0x2 before
     * the first bind.
     */
    public               long             dirtyFlags = -1;

    static {
        sIncludes.setIncludes(
                1,
                new String[]{ "epoxy_two_line_item_bold_title_with_margin", "epoxy_two_line_item_bold_title_with_margin", "epoxy_two_line_item_bold_title_with_margin" },
                new int[]{ 11, 12, 13 },
                new int[]{ R.layout.epoxy_two_line_item_bold_title_with_margin, R.layout.epoxy_two_line_item_bold_title_with_margin, R.layout.epoxy_two_line_item_bold_title_with_margin }
        );
        // The stamp image has an id but no expression, so this table maps it to index 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.iv_parcelStamp, 14 );
    }

    public        final View        dividerFour;
    /**
     * Included row at index 13; it is shown only on an expanded card whose additional-services
     * text is non-empty.
     */
    public @Nullable final TextPairToggleBindingBase additionalServicesTitle;
    public        final ConstraintLayout    contentLayout;
    public        final View        dividerOne;
    public        final View        dividerThree;
    public        final View        dividerTop;
    public        final View        dividerTwo;
    /**
     * Included row at index 11; its secondary line shows getReceiver.
     */
    public @Nullable final TextPairToggleBindingBase recipientTitle;
    /**
     * Included row at index 12; its secondary line shows getSender.
     */
    public @Nullable final TextPairToggleBindingBase shipperTitle;

    /**
     * Maps all 15 views once and hands the array to the private constructor.
     */
    public ParcelStampBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root
    ) {
        this( bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings( bindingComponent, root, 15, sIncludes, sViewsWithIds ) );
    }

    // Receives the views mapped once by the public constructor.
    private ParcelStampBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 5, 14, 4 and 3 go to the superclass; the remaining indices are stored in this
        // class's fields.
        super(
                bindingComponent, root,
                (PagImageView) bindings[5],
                (PagImageView) bindings[14],
                (PagTextView) bindings[4],
                (PagTextView) bindings[3]
        );
        ( (PagImageView) this.iconView ).setTag( null );
        ( (MaterialCardView) bindings[0] ).setTag( null );
        ( (LinearLayoutCompat) bindings[1] ).setTag( null );
        // Each setTag(null) clears the layout tag that mapBindings used to locate the view.
        this.dividerTop = (View) bindings[10];
        this.dividerTop.setTag( null );
        // setContainedBinding makes this binding the row's parent, so the row's rebind requests
        // are forwarded here.
        this.recipientTitle = (TextPairToggleBindingBase) bindings[11];
        if (this.recipientTitle!=null) {
            setContainedBinding(this.recipientTitle);
        }
        this.shipperTitle = (TextPairToggleBindingBase) bindings[12];
        if (this.shipperTitle!=null) {
            setContainedBinding(this.shipperTitle);
        }
        this.additionalServicesTitle = (TextPairToggleBindingBase) bindings[13];
        if (this.additionalServicesTitle!=null) {
            setContainedBinding(this.additionalServicesTitle);
        }
        this.contentLayout = (ConstraintLayout) bindings[2];
        this.contentLayout.setTag( null );
        this.dividerOne = (View) bindings[6];
        this.dividerOne.setTag( null );
        this.dividerTwo = (View) bindings[7];
        this.dividerTwo.setTag( null );
        this.dividerThree = (View) bindings[8];
        this.dividerThree.setTag( null );
        this.dividerFour = (View) bindings[9];
        this.dividerFour.setTag( null );
        this.titleText.setTag( null );
        this.subtitleText.setTag( null );
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) return
        // this instance.
        root.setTag( R.id.dataBinding, this );
        // Sets bit 0x2, so the first executeBindings writes every view and every fixed row title.
        invalidateAll();
    }

    /**
     * The bits are copied and cleared under the lock, so a setter that runs during binding marks a
     * new pass instead of being lost.
     */
    @Override
    public final void executeBindings() {
        long                                            dirtyFlags               = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A null item leaves every text null, sets no click listener and gives the expanded
        // layout, because dataCompactView stays false.
        MyOrderDetailsParcelStampUi data                     = (MyOrderDetailsParcelStampUi) this.boundItem;
        String          dataMainTitle                   = null;
        View.OnClickListener dataOnClick1                    = null;
        String          dataReceiver                    = null;
        String          dataAdditionalServices          = null;
        String          dataSender                      = null;
        String          dataStatus                      = null;
        boolean         dataCompactView                 = false;

        int             content5                        = 0;
        int             dividerTopVISIBLEGONE           = 0;
        Drawable        content11                       = null;
        boolean         hasAdditionalServices           = false;
        int             content13                       = 0;
        int             subtitleTextVISIBLEGONE3        = 0;


        // The item is read only after a new item (0x1) or a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0L) {


            if (data!=null) {

                dataSender = data.getSender();
                dataStatus = data.getStatus();
                dataReceiver = data.getReceiver();
                dataAdditionalServices = data.getAdditionalServices();
                dataCompactView = data.getCompactView();
                dataOnClick1 = data.getOnClick();
                dataMainTitle = data.getMainTitle();
            }

            // Compact sets 0x20, 0x80, 0x800 and 0x2000, and expanded sets 0x10, 0x40, 0x400 and
            // 0x1000; of these eight bits only 0x400 is tested again below.
            if ((dirtyFlags & 0x3L) != 0L) {
                if (dataCompactView) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                }
            }


            // content5 is GONE when compact and VISIBLE when expanded, and it drives the recipient
            // and shipper rows and dividers one, three and four. dividerTopVISIBLEGONE is its
            // inverse and drives only dividerTwo.
            if (dataCompactView) {
                content5 = View.GONE;
            }
            else {
                content5 = View.VISIBLE;
            }

            if (dataCompactView) {
                dividerTopVISIBLEGONE = View.VISIBLE;
            }
            else {
                dividerTopVISIBLEGONE = View.GONE;
            }
            // A compact card shows the down chevron and an expanded card the up chevron.
            content11 = androidx.appcompat.content.res.AppCompatResources.getDrawable( ( (PagImageView) this.iconView ).getContext(), (dataCompactView) ? R.drawable.ic_chevron_down : R.drawable.ic_chevron_up );
        }

        // Only evaluated for the expanded view
        if ((dirtyFlags & 0x400L) != 0L) {

            if (data!=null) {

                dataAdditionalServices = data.getAdditionalServices();
            }
            // A non-null text sets 0x200, which leads to the emptiness check below; a null text
            // sets 0x100.
            hasAdditionalServices = dataAdditionalServices != null;
            if ((dirtyFlags & 0x400L)!=0) {
                if (hasAdditionalServices) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
        }

        if ((dirtyFlags & 0x200L) != 0L) {
            // This block runs only for non-null text, so notEmpty is true exactly when the text
            // has at least one character.
            boolean notEmpty = !((dataAdditionalServices!=null) ? dataAdditionalServices.isEmpty() : false);
            if ((dirtyFlags & 0x200L)!=0) {
                if (notEmpty) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }


            if (!notEmpty) {
                subtitleTextVISIBLEGONE3 = View.GONE;
            }
            else {
                subtitleTextVISIBLEGONE3 = View.VISIBLE;
            }
        }

        // An expanded card with null text gives GONE, and one with non-null text keeps the result
        // above. Without bit 0x400 (compact card, or no item rebind) the value falls back to
        // VISIBLE.
        if ((dirtyFlags & 0x400L)!=0) {
            if (!hasAdditionalServices) {
                subtitleTextVISIBLEGONE3 = View.GONE;
            }
        }
        else {
            subtitleTextVISIBLEGONE3 = View.VISIBLE;
        }

        // content13 drives dividerTop and the additional-services row. For example, an expanded
        // card with "abc" gives VISIBLE, one with "" or null gives GONE, and a compact card always
        // gives GONE.
        if ((dirtyFlags & 0x3L) != 0L) {
            if (dataCompactView) {
                content13 = View.GONE;
            }
            else {
                content13 = subtitleTextVISIBLEGONE3;
            }
        }

        // Writes all item-driven views together; titleText receives the status and subtitleText
        // the main title.
        if ((dirtyFlags & 0x3L) != 0L) {
            ( (PagImageView) this.iconView ).setImageDrawable( content11 );
            this.dividerTop.setVisibility( content13 );
            this.recipientTitle.getRoot().setVisibility( content5 );
            this.recipientTitle.setSecondaryText( dataReceiver );
            this.shipperTitle.getRoot().setVisibility( content5 );
            this.shipperTitle.setSecondaryText( dataSender );
            this.additionalServicesTitle.getRoot().setVisibility( content13 );
            this.additionalServicesTitle.setSecondaryText( dataAdditionalServices );
            this.contentLayout.setOnClickListener( dataOnClick1 );
            this.dividerOne.setVisibility( content5 );
            this.dividerTwo.setVisibility( dividerTopVISIBLEGONE );
            this.dividerThree.setVisibility( content5 );
            this.dividerFour.setVisibility( content5 );
            androidx.databinding.adapters.TextViewBindingAdapter.setText( this.titleText, dataStatus );
            androidx.databinding.adapters.TextViewBindingAdapter.setText( this.subtitleText, dataMainTitle );
        }
        // Only a full rebind writes the three fixed row titles and calls setShown(false) on each
        // row; a new item alone leaves them unchanged.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.recipientTitle.setShown( false );
            this.recipientTitle.setPrimaryText( this.getRoot().getResources()
                                                       .getString( R.string.parcelstamp_parcel_stamp_recipient ) );
            this.shipperTitle.setShown( false );
            this.shipperTitle.setPrimaryText( this.getRoot().getResources()
                                                     .getString( R.string.parcelstamp_parcel_stamp_shipper ) );
            this.additionalServicesTitle.setShown( false );
            this.additionalServicesTitle.setPrimaryText( this.getRoot().getResources()
                                                                .getString( R.string.parcelstamp_additional_services ) );
        }
        // The included rows run their pending bindings last, after their texts and visibilities
        // were set above.
        executeBindingsOn(this.recipientTitle);
        executeBindingsOn(this.shipperTitle);
        executeBindingsOn(this.additionalServicesTitle);
    }

    /**
     * Returns true if this binding's bits or any of the three rows still has binding work pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.recipientTitle.hasPendingBindings()) return true;
        if (this.shipperTitle.hasPendingBindings()) return true;
        if (this.additionalServicesTitle.hasPendingBindings()) return true;
        return false;
    }

    /**
     * Replaces the bits with 0x2, invalidates all three rows and then schedules a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        this.recipientTitle.invalidateAll();
        this.shipperTitle.invalidateAll();
        this.additionalServicesTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Accepts only id 88. It stores the item, sets bit 0x1, notifies observers and schedules a
     * rebind. Any other id returns false and changes nothing.
     */
    @Override
    public final boolean setVariable(
            int variableId,
            @Nullable Object variable
    ) {
        boolean setChangeStatus = true;
        if (88==variableId) {
            this.boundItem = (MyOrderDetailsParcelStampUi) variable;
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
