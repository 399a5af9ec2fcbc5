/*
 * Binds five strings into five text views of a price summary inside a ConstraintLayout. Each
 * setter stores its value, sets one dirty bit (1 tax-free label, 2 rate title, 4 location, 8 size,
 * 16 total price) and requests a rebind. invalidateAll sets 32. executeBindings writes each view
 * whose own bit or 32 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.post.app.R;
import at.post.app.ui.element.PagTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public final class PriceSummaryBinding extends ParcelStampRateBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 6 is found by id and not kept; slots 0 to 5 are the root and five tagged text
        // views, seven in all.
        sViewsWithIds.put(R.id.barrier_price, 6);
    }

    public long dirtyFlags = -1L;

    public PriceSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private PriceSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 goes to rateTitleView, 4 to locationView, 2 to totalPriceView, 3 to taxFreeView
        // and 1 to sizeView.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (PagTextView) bindings[5],
                (PagTextView) bindings[4], (PagTextView) bindings[2], (PagTextView) bindings[3],
                (PagTextView) bindings[1]);
        rootLayout.setTag(null);
        rateTitleView.setTag(null);
        locationView.setTag(null);
        totalPriceView.setTag(null);
        taxFreeView.setTag(null);
        sizeView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // These local names do not match the fields they read (totalPriceValue holds
        // mTaxFreeLabel, rateTitleValue holds mSize), so follow the field, not the local name.
        final String totalPriceValue = mTaxFreeLabel;
        final String sizeValue = mRateTitle;
        final String taxFreeValue = mLocation;
        final String rateTitleValue = mSize;
        final String locationValue = mTotalPrice;

        // 0x28 means size (8) or a full pass; rateTitleView shows mSize, so setSize("M") alone
        // updates rateTitleView.
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.rateTitleView, rateTitleValue);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The location view receives mLocation, which setLocation writes; the field names
            // and the views they fill differ throughout this class.
            TextViewBindingAdapter.setText(this.locationView, taxFreeValue);
        }
        // 0x30 means total price (16) or a full pass.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.totalPriceView, locationValue);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // For example, setTaxFreeLabel sets bit 1 and stores into mTaxFreeLabel, and that
            // value ends up in taxFreeView.
            TextViewBindingAdapter.setText(this.taxFreeView, totalPriceValue);
        }
        // 0x22 means rate title (2) or a full pass; sizeView shows mRateTitle, which setRateTitle
        // writes.
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.sizeView, sizeValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 32, which alone makes all five views rewrite.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false and change nothing; a non-String value for a known id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // variable ids: 116 tax free label, 118 rate title, 89 location, 2 size, 115 total price
        if (116 == variableId) {
            setTaxFreeLabel((String) variable);
        } else if (118 == variableId) {
            setRateTitle((String) variable);
        } else if (89 == variableId) {
            setLocation((String) variable);
        } else if (2 == variableId) {
            setSize((String) variable);
        } else if (115 == variableId) {
            setTotalPrice((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setTaxFreeLabel(@Nullable String taxFreeLabel) {
        this.mTaxFreeLabel = taxFreeLabel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Signals a general change rather than a single property id.
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void setRateTitle(@Nullable String rateTitle) {
        this.mRateTitle = rateTitle;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void setLocation(@Nullable String location) {
        this.mLocation = location;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void setSize(@Nullable String size) {
        this.mSize = size;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void setTotalPrice(@Nullable String totalPrice) {
        this.mTotalPrice = totalPrice;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        notifyChange();
        super.requestRebind();
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
