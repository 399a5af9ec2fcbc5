/*
 * Binds one additional-service row from three strings. Each setter stores its string, marks a
 * dirty bit and requests a rebind; executeBindings later copies only the marked strings into their
 * text views. The dirty flags are the only state shared between the setters and executeBindings,
 * and every access to them holds this object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import at.post.app.R;
import at.post.app.ui.element.PagTextView;
import androidx.databinding.DataBindingComponent;

public final class AdditionalServiceItemBindingImpl extends AdditionalServiceItemBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Views found by id go into slots 4 and 5 of the array that mapBindings returns, after the
    // tagged views in slots 0 to 3, which is why that array is sized at 6.
    sViewsWithIds.put(R.id.tv_product_price_vat, 4);
    sViewsWithIds.put(R.id.barrier_price, 5);
  }

  /**
   * All bits start set. The constructor's invalidateAll then narrows them to 0x8, which is
   * included in every mask that executeBindings tests.
   */
  public long mDirtyFlags = -1L;

  public AdditionalServiceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private AdditionalServiceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ConstraintLayout) bindings[0]
        , (PagTextView) bindings[3]
        , (PagTextView) bindings[2]
        , (PagTextView) bindings[1]
        );
    Barrier barrierPrice = (Barrier) bindings[5];
    PagTextView priceVatView = (PagTextView) bindings[4];
    this.rootLayout.setTag(null);
    this.descriptionView.setTag(null);
    this.priceView.setTag(null);
    this.titleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than these three returns false, telling the caller that this layout has no such
    // variable.
    if (118 == variableId) {
      setTitle((String) variable);
    }
    else if (89 == variableId) {
      setDescription((String) variable);
    }
    else if (115 == variableId) {
      setPrice((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final void setDescription(@Nullable String Description) {
    this.mDescription = Description;
    synchronized(this) {
      // Bits are title 0x1, description 0x2 and price 0x4; only invalidateAll sets the
      // full-invalidation bit 0x8.
      mDirtyFlags |= 0x2L;
    }
    notifyChange();
    super.requestRebind();
  }

  @Override
  public final void setPrice(@Nullable String Price) {
    this.mPrice = Price;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyChange();
    super.requestRebind();
  }

  @Override
  public final void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyChange();
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a setter that runs after this point
      // marks a fresh bit for the next pass instead of having it lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String title = mTitle;
    String description = mDescription;
    String price = mPrice;

    // Each mask pairs one setter's bit with 0x8. After setPrice alone the flags are 0x4, so 0xc
    // matches while 0xa and 0x9 do not, and only priceView is rewritten. A null string is passed
    // on as null.
    if ((dirtyFlags & 0xaL) != 0) {
        TextViewBindingAdapter.setText(this.descriptionView, description);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        TextViewBindingAdapter.setText(this.priceView, price);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        TextViewBindingAdapter.setText(this.titleView, title);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
