/*
 * Binds a shipment info row: the root and the icon share one click listener, the icon is visible
 * only while expanded is true, and the two text views are filled from the shipment's title and
 * subtitle. Each setVariable marks one bit (listener 0x1, expanded 0x2, shipment 0x4) and
 * invalidateAll marks 0x8. executeBindings then updates only the views whose mask includes a set
 * bit. With a non-empty title, the value view shows the title and the title view shows the
 * subtitle. With a null title, the subtitle goes into the value view and the title view is hidden.
 */
package app.shipment.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.post.app.R;
import at.post.app.ui.element.PagImageView;
import at.post.app.ui.element.PagTextView;

public final class ShipmentInfoBindingImpl extends ShipmentInfoBinding {

    // -----------------------------------------------------------------------
    // Fields
    // -----------------------------------------------------------------------

    public long mDirtyFlags = -1L;

    // -----------------------------------------------------------------------
    // Class lifecycle
    // -----------------------------------------------------------------------

    public ShipmentInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 the value text, 2 the title text and 3 the
        // icon.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ShipmentInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                    View root,
                                    final Object[] bindings) {
        super(bindingComponent,
                root,
                (ConstraintLayout) bindings[0],
                (PagImageView) bindings[3],
                (PagTextView) bindings[2],
                (PagTextView) bindings[1]);
        // Clears the tags mapBindings used to locate each view; root is then tagged with this
        // binding.
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The refresh bit 0x8 lies inside all three masks, so the first pass sets the listener,
        // the icon visibility and both texts.
        invalidateAll();
    }

    // -----------------------------------------------------------------------
    // Methods
    // -----------------------------------------------------------------------

    @Override
    public void executeBindings() {
        long dirtyFlags;
        android.view.View.OnClickListener clickListener = null;
        Boolean expanded = null;
        at.post.shipment.ui.model.UiShipment shipment = null;
        String shipmentSubtitle = null;
        boolean checkTitleNull = false;
        java.lang.String shipmentTitle = null;
        java.lang.String valueText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxExpanded = false;
        boolean shipmentTitleEmpty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShipmentTitleEmpty = false;
        int viewGONEViewVISIBLE = 0;
        int viewGONEViewVISIBLE1 = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taken and zeroed under the lock, so a change made during this pass triggers another
            // pass.
            this.mDirtyFlags = 0;
        }
        clickListener = this.clickListener;
        expanded = this.expanded;
        shipment = this.shipment;

        // 0xa is expanded's bit or refresh. A null expanded unboxes to false, so the icon stays
        // GONE until expanded is set to true.
        if ((dirtyFlags & 0xaL) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxExpanded = androidx.databinding.ViewDataBinding.safeUnbox(expanded);
            if ((dirtyFlags & 0xaL) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxExpanded) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // the icon is only shown while expanded
            viewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxExpanded ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0xc covers the shipment bit and refresh. A null shipment gives a null title and
        // subtitle, so both texts are cleared and the title view is GONE.
        if ((dirtyFlags & 0xcL) != 0) {
            shipmentSubtitle = shipment != null ? shipment.getSubtitle() : null;
            shipmentTitle = shipment != null ? shipment.getTitle() : null;

            checkTitleNull = shipmentTitle == null;
            if ((dirtyFlags & 0xcL) != 0) {
                if (checkTitleNull) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                }
            }
        }
        // isEmpty runs only on the not-null branch bit 0x40. For example, a title of "" gives
        // true, so the title view is hidden while the value view shows "".
        shipmentTitleEmpty = ((dirtyFlags & 0x40L) != 0) && (shipmentTitle != null) ? (shipmentTitle.isEmpty()) : false;
        // without a title, the subtitle is shown in its place
        valueText = ((dirtyFlags & 0xcL) != 0) ? (checkTitleNull ? shipmentSubtitle : shipmentTitle) : null;
        if ((dirtyFlags & 0xcL) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxShipmentTitleEmpty = checkTitleNull ? true : shipmentTitleEmpty;
            if ((dirtyFlags & 0xcL) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxShipmentTitleEmpty) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            viewGONEViewVISIBLE1 = androidxDatabindingViewDataBindingSafeUnboxShipmentTitleEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // The same listener goes on both the row and the icon, so a tap on either reaches it.
        if ((dirtyFlags & 0x9L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
            this.iconView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.iconView.setVisibility(viewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The title view receives the subtitle, not the title, and its visibility follows
            // whether the title is null or empty.
            TextViewBindingAdapter.setText(this.titleView, shipmentSubtitle);
            this.titleView.setVisibility(viewGONEViewVISIBLE1);
            TextViewBindingAdapter.setText(this.valueView, valueText);
        }
    }

    @Override
    public boolean setVariable(int variableIndex, @Nullable Object variableValue) {
        // Accepted ids are 27 for the listener, 50 for expanded and 132 for the shipment. Any
        // other id returns false and changes no flags.
        if (27 == variableIndex) {
            this.clickListener = (android.view.View.OnClickListener) variableValue;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyChange();
            requestRebind();
            return true;
        } else if (50 == variableIndex) {
            this.expanded = (Boolean) variableValue;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyChange();
            requestRebind();
            return true;
        } else if (132 == variableIndex) {
            this.shipment = (at.post.shipment.ui.model.UiShipment) variableValue;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyChange();
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 is in every mask and so covers any
            // single-variable bits it replaces.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so field changes never mark this row dirty.
        return false;
    }
}
