/*
 * Fills a location row from a LocationItem: an icon resource, a name, an address and a distance
 * text, plus one click listener on the root. Each text view is hidden when its value is missing;
 * the distance hides only on null, while the name and address also hide when empty. The item sits
 * in the inherited boundItem field; setVariable sets bit 1 and invalidateAll sets bit 2.
 * executeBindings works on a local copy of the flags and adds helper bits that record which values
 * are null before it decides the visibility of each view.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.post.app.R;
import at.post.app.ui.element.PagImageView;
import at.post.app.ui.element.PagTextView;
import at.post.location.ui.model.LocationItem;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.binding.MultiViewBinding;

public final class LocationItemBinding extends MultiViewBinding {
    public final ConstraintLayout root;
    public long dirtyFlags;

    public LocationItemBinding(@Nullable DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    // Receives the views mapped once from the layout before the super constructor runs.
    private LocationItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindingObjects) {
        // Slot 1 is the icon image; slots 4, 3 and 2 become middleView (distance), rightView
        // (name) and leftView (address).
        super(bindingComponent, view,
                (PagImageView) bindingObjects[1],
                (PagTextView) bindingObjects[4],
                (PagTextView) bindingObjects[3],
                (PagTextView) bindingObjects[2]);

        dirtyFlags = -1L;

        imageView.setTag(null);
        root = (ConstraintLayout) bindingObjects[0];
        root.setTag(null);
        ((PagTextView) middleView).setTag(null);
        ((PagTextView) rightView).setTag(null);
        ((PagTextView) leftView).setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LocationItem locationItem = (LocationItem) boundItem;

        long dirtyFlagsAndIds = dirtyFlags & 3;

        String mName = null;
        // Starts hidden so that a null address keeps the address view hidden; only a non-null
        // address can clear it.
        boolean addressHidden = true;
        String mAddress;
        int mIcon;
        boolean isAddressNull;
        boolean isNameNull;
        int distanceVisibility;
        View.OnClickListener mPresenterOpenLocationUrl;
        String mDistance;

        if(dirtyFlagsAndIds != 0) {
            if(locationItem != null) {
                mDistance = locationItem.getDistanceText();
                mAddress = locationItem.getAddress();
                mName = locationItem.getName();
                mPresenterOpenLocationUrl = locationItem.getClickListener();
                mIcon = locationItem.getIconRes();
            } else {
                // A null item zeroes everything; mName keeps its null from its declaration, so the
                // name counts as missing too.
                mDistance = null;
                mAddress = null;
                mPresenterOpenLocationUrl = null;
                mIcon = 0;
            }

            boolean hasDistance = mDistance != null;
            isAddressNull = mAddress == null;
            isNameNull = mName == null;

            if((dirtyFlagsAndIds) != 0) {
                if(hasDistance) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }

            if((dirtyFlags & 3) != 0) {
                if(isAddressNull) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }

            if((dirtyFlags & 3) != 0) {
                if(isNameNull) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }

            // The distance hides only on null: any non-null text, even an empty one, gives 0
            // (View.VISIBLE).
            distanceVisibility = hasDistance ? 0 : 8;
        } else {
            mAddress = null;
            mDistance = null;
            mPresenterOpenLocationUrl = null;
            mIcon = 0;
            distanceVisibility = 0;
            isAddressNull = false;
            isNameNull = false;
        }

        // Name and address are hidden when they are null or empty.
        boolean nameHidden;
        // Bit 64 is set only for a non-null name, so isEmpty is reached only for a non-null name;
        // for example, a name of "" sets bit 64 and gives nameHidden true.
        if((dirtyFlags & 64) != 0 && mName != null) {
            nameHidden = mName.isEmpty();
        } else {
            nameHidden = false;
        }
        // The same rule applies to the address through bit 1024: a non-null empty address gives
        // true, and anything else gives false.
        boolean addressEmpty = (dirtyFlags & 1024) != 0 && mAddress != null ? mAddress.isEmpty() : false;

        long dirtyFlagsAndIds2 = dirtyFlags & 3;
        int nameVisibility;
        int addressVisibility;
        if(dirtyFlagsAndIds2 != 0) {
            // A null name was skipped above and is hidden here, so null and empty names both end
            // with visibility 8.
            if(isNameNull) {
                nameHidden = true;
            }
            // Worked case: an address "abc" is non-null and not empty, so addressHidden becomes
            // false and addressVisibility 0; a null address keeps the initial true and gives 8.
            if(!isAddressNull) {
                addressHidden = addressEmpty;
            }
            if((dirtyFlagsAndIds2) != 0) {
                if(nameHidden) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if((dirtyFlags & 3) != 0) {
                if(addressHidden) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            nameVisibility = nameHidden ? 8 : 0;
            addressVisibility = addressHidden ? 8 : 0;
        } else {
            // Without pending bits nothing below is applied, so these defaults are never shown.
            nameVisibility = 0;
            addressVisibility = 0;
        }

        if((dirtyFlags & 3) != 0) {
            // Icon 0 from a null item goes straight to setImageResource.
            imageView.setImageResource(mIcon);

            root.setOnClickListener(mPresenterOpenLocationUrl);
            TextViewBindingAdapter.setText((PagTextView) middleView, mDistance);

            ((PagTextView) middleView).setVisibility(distanceVisibility);
            TextViewBindingAdapter.setText((PagTextView) rightView, mName);

            ((PagTextView) rightView).setVisibility(nameVisibility);
            TextViewBindingAdapter.setText((PagTextView) leftView, mAddress);

            ((PagTextView) leftView).setVisibility(addressVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        boolean isConsumed = false;
        // Only variable id 83 is accepted; an object that is not a LocationItem makes the cast
        // throw.
        if(83 == variableId) {
            boundItem = (LocationItem) object;
            synchronized(this) {
                dirtyFlags |= 1;
            }
            notifyChange();
            requestRebind();

            isConsumed = true;
        }
        return isConsumed;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
