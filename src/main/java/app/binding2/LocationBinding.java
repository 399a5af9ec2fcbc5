/*
 * Fills a place row from a PlaceItem: the title and subtitle go into two text views, and the
 * subtitle view is hidden when there is no subtitle. Two listeners taken from the item are set as
 * click listeners. The item set through setVariable lives in the inherited boundItem field, where
 * bit 1 marks it changed and bit 2 marks a full invalidate. executeBindings snapshots and clears
 * these bits under the lock, reads every value from the item once, then writes all views together.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.post.app.R;
import at.post.app.ui.element.PagImageView;
import at.post.app.ui.element.PagTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import places.model.PlaceItem;
import app.ui.binding.MultiViewBinding;

public final class LocationBinding extends MultiViewBinding {
    @Nullable
    public static final SparseIntArray viewsWithIds;

    /**
     * The ConstraintLayout from slot 0; a click listener is set on it in executeBindings.
     */
    public final ConstraintLayout root;
    public long dirtyFlags;

    public LocationBinding(@Nullable DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewsWithIds));
    }

    // Receives the views mapped once from the layout before the super constructor runs.
    private LocationBinding(DataBindingComponent bindingComponent, View view, Object[] bindingObjects) {
        // Slot 3 goes in as the PagImageView, slot 4 (found by id) as the plain ImageView, slot 2
        // as middleView and slot 1 as rightView.
        super(bindingComponent, view,
                (PagImageView) bindingObjects[3],
                (ImageView) bindingObjects[4],
                (PagTextView) bindingObjects[2],
                (PagTextView) bindingObjects[1]);

        dirtyFlags = -1L;

        imageView.setTag(null);
        root = (ConstraintLayout) bindingObjects[0];
        root.setTag(null);
        ((PagTextView) middleView).setTag(null);
        ((PagTextView) rightView).setTag(null);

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
        PlaceItem locationItem = (PlaceItem) boundItem;
        String mDistance = null;
        View.OnClickListener locationItemOnClick = null;
        View.OnClickListener mIconAction = null;
        int _flagsVisibleIntTvDistanceVISIBLE = 0;
        String mName = null;

        long dirtyFlagsAndIds = dirtyFlags & 3;

        if(dirtyFlagsAndIds != 0) {
            // With a null item every value stays null, so both texts are cleared, listeners are
            // removed and the subtitle view is hidden.
            if(locationItem != null) {
                mIconAction = locationItem.getOnLongClickListener();
                mName = locationItem.getTitle();
                locationItemOnClick = locationItem.getOnClickListener();
                mDistance = locationItem.getSubtitle();
            }

            boolean isMDistanceJavaLangStringNull = mDistance != null;

            if((dirtyFlagsAndIds) != 0) {
                if(isMDistanceJavaLangStringNull) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }

            // A non-null subtitle gives 0 (View.VISIBLE), otherwise 8 (View.GONE); an empty
            // subtitle still counts as present.
            _flagsVisibleIntTvDistanceVISIBLE = isMDistanceJavaLangStringNull ? 0 : 8;
        }

        if(dirtyFlagsAndIds != 0) {
            imageView.setOnClickListener(locationItemOnClick);
            root.setOnClickListener(mIconAction);
            TextViewBindingAdapter.setText((PagTextView) middleView, mDistance);
            ((PagTextView) middleView).setVisibility(_flagsVisibleIntTvDistanceVISIBLE);
            TextViewBindingAdapter.setText((PagTextView) rightView, mName);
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
        // Only variable id 114 is accepted; the object must be a PlaceItem or null, or the cast
        // throws.
        if(114 == variableId) {
            boundItem = (PlaceItem) object;
            synchronized(this) {
                dirtyFlags |= 1;
            }
            notifyChange();
            requestRebind();

            isConsumed = true;
        }
        return isConsumed;
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_location_icon, 4);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
