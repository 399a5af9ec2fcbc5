/*
 * Binds an Address and a click listener onto a card layout: the address's full street and full
 * city go into two text views, and the listener goes onto the card. setVariable stores a value,
 * raises its dirty bit under the object lock and asks for a rebind. executeBindings later takes
 * and clears those bits and refreshes only the views whose mask matches. Bit 0x4 stands for a full
 * refresh and is part of both masks.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.Nullable;

import at.post.app.R;
import at.post.user.api.model.Address;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class AddressCardBinding extends AddressBindingBase {
  public final MaterialCardView card;

  public AddressCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings collects three views from the layout: slot 0 is the card, slot 1 the street text
    // and slot 2 the city text.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private AddressCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (MaterialTextView) bindings[1], (MaterialTextView) bindings[2]);
    this.streetText.setTag(null);
    this.cityText.setTag(null);
    this.card = (MaterialCardView) bindings[0];
    this.card.setTag(null);
    // Storing the binding on the root view under the dataBinding id lets it be found from that
    // view later, and invalidateAll then queues the first full pass.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 2 is the address and 97 is the listener; any other id returns false, so the
    // caller knows this layout has no such variable.
    if (2 == variableId) {
      this.mAddress = (Address) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyChange();
      requestRebind();
    }
    else if (97 == variableId) {
      this.mClickListener = (View.OnClickListener) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyChange();
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Address address = mAddress;
    View.OnClickListener clickListener = mClickListener;
    String fullStreet = null;
    String fullCity = null;
    // Example: setting only the address raises 0x1, which matches 0x5 but not 0x6, so the texts
    // are refreshed and the card listener is left alone. A null address passes null into both
    // texts.
    if ((dirtyFlags & 0x5L) != 0) {
      if (address != null) {
        fullCity = address.getFullCity();
        fullStreet = address.getFullStreet();
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.streetText, fullStreet);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityText, fullCity);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.card.setOnClickListener(clickListener);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4L;
    }
    requestRebind();
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): address
      flag 1 (0x2L): clickListener
      flag 2 (0x4L): null
    flag mapping end*/

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
