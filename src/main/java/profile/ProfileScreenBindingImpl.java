/*
 * Implements ProfileScreenBinding by binding one value, the title text, to expanded. setExpanded
 * sets bit 1 and a full invalidation sets bit 2; executeBindings takes and clears the flags under
 * the object lock and, when either bit is present, picks one of two string resources for
 * profileTitle.
 */
package profile;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import at.post.app.R;
import at.post.app.ui.element.PagImageView;
import at.post.app.ui.element.PagTextView;

import androidx.databinding.DataBindingComponent;

import com.airbnb.epoxy.EpoxyRecyclerView;

public final class ProfileScreenBindingImpl extends ProfileScreenBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap;

    public long pendingFlags = -1;

    static {
        // Slots 2 to 4 of the 5-entry bindings array are found by id; slots 0 and 1, the screen
        // container and the title, are the views whose tags the constructor clears.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.close_btn, 2);
        viewIdMap.put(R.id.horizontal_line, 3);
        viewIdMap.put(R.id.recycler_view, 4);
    }

    public ProfileScreenBindingImpl(@Nullable DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 5, null, viewIdMap));
    }
    private ProfileScreenBindingImpl(
        DataBindingComponent _bindingComponent,
        View _root,
        Object[] bindings
    ) {
        super(_bindingComponent, _root, (PagImageView) bindings[2], (CoordinatorLayout) bindings[0], (PagTextView) bindings[1], (EpoxyRecyclerView) bindings[4]);
        View horizontalLine = (View) bindings[3];
        profileScreen.setTag(null);
        profileTitle.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flag;
        synchronized (this) {
            flag = pendingFlags;
            pendingFlags = 0;
        }
        boolean expandedValue = expanded;
        String textViewText = null;
        // 3 is 1|2. Example: setExpanded(true) leaves 1 in the flags, so profileTitle shows
        // profile_title_before; false, including the default before any setter call, shows
        // profile_title_after.
        if ((flag & 3) != 0) {
            flag |= (expandedValue) ? 8 : 4;
            textViewText = ((expandedValue) ? 
                        profileTitle.getResources().getString(R.string.profile_title_before)
                    :
                        profileTitle.getResources().getString(R.string.profile_title_after)
                    );
        }
        if ((flag & 3) != 0) {
            this.profileTitle.setText(textViewText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 is enough because the only mask executeBindings tests, 3, includes it.
            pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int _id, @Nullable Object _value) {
        // Id 73 unboxes a Boolean, so null throws NullPointerException; any other id returns
        // false.
        if (73 == _id) {
            setExpanded((Boolean) _value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setExpanded(boolean _value) {
        this.expanded = _value;
        synchronized (this) {
            pendingFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
