/*
 * Concrete data binding for the forced-update layout. Setting the state or invalidating sets bits
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * updates only the affected views. Bit 1 means the state changed and refreshes the message text.
 * Bit 2 means a full refresh, which also reads the dismissable resource flag to show or hide the
 * header's close button and the title.
 */
package app.maintenance2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.Nullable;

import at.post.app.R;
import at.post.app.ui.element.PagButtonView;
import at.post.app.ui.element.PagHeaderView;
import at.post.app.ui.element.PagTextView;
import at.post.maintenance.config.MaintenanceHandler;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class MaintenanceBindingImpl extends MaintenanceBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-refresh bit.
     */
    public long mDirtyFlags = -1;
    public final PagTextView titleView;

    static {
        sViewsWithIds.put(R.id.update_btn, 4);
    }

    public MaintenanceBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // bindings are mapped once and handed to the super constructor
    private MaintenanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (PagTextView) bindings[3], (PagHeaderView) bindings[2], (PagButtonView) bindings[4]);
        // Bound views lose the tags used while mapping, and the root then carries this binding
        // under R.id.dataBinding so it can be found from the view.
        this.messageView.setTag((Object) null);
        this.headerView.setTag((Object) null);
        ((ScrollView) bindings[0]).setTag((Object) null);
        this.titleView = (PagTextView) bindings[1];
        this.titleView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full bind, so the close button and title are set even if no state is
        // ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 35 is handled, and any other id returns false. A value of another type
        // fails the cast.
        if (35 != variableId) {
            return false;
        }
        setMaintenanceState((MaintenanceHandler.UpdateInfo.Available) variable);
        return true;
    }

    @Override
    public void setMaintenanceState(@Nullable MaintenanceHandler.UpdateInfo.Available MaintenanceState) {
        this.maintenanceState = MaintenanceState;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String maintenanceStateText;
        boolean boolean0;
        boolean boolean1;
        int forceCloseButtonVisibility;
        int forceTitleVisibility;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are copied and reset under the lock, so a change arriving mid-bind sets fresh
            // bits for the next pass.
            this.mDirtyFlags = 0;
        }
        MaintenanceHandler.UpdateInfo.Available maintenanceState2 = this.maintenanceState;
        String str = null;
        // Text is read only when bit 1 or 2 is set; with no state set, the message gets null.
        if (!((dirtyFlags & 3) == 0 || maintenanceState2 == null)) {
            str = maintenanceState2.getText();
        }
        if ((dirtyFlags & 2) != 0) {
            boolean0 = this.titleView.getResources().getBoolean(R.bool.force_update_dismissable);
            maintenanceStateText = str;
            boolean1 = this.headerView.getResources().getBoolean(R.bool.force_update_dismissable);
        } else {
            maintenanceStateText = str;
            boolean0 = false;
            boolean1 = false;
        }
        long forceHeaderVisibility = dirtyFlags;
        if ((forceHeaderVisibility & 2) != 0) {
            forceHeaderVisibility = forceHeaderVisibility | 64 | 256 | (boolean0 ? 32 : 16);
        }
        if ((forceHeaderVisibility & 2) != 0) {
            forceHeaderVisibility = boolean1 ? forceHeaderVisibility | 8 : forceHeaderVisibility | 4;
        }
        if ((forceHeaderVisibility & 3) != 0) {
            TextViewBindingAdapter.setText(this.messageView, maintenanceStateText);
        }
        if ((forceHeaderVisibility & 2) != 0) {
            PagHeaderView pagHeaderView = this.headerView;
            // A dismissable setting shows the close button (0, visible), otherwise it goes
            // invisible (4) and keeps its space.
            if (boolean1) {
                forceCloseButtonVisibility = 0;
            } else {
                forceCloseButtonVisibility = 4;
            }
            pagHeaderView.setCloseButtonVisibility(forceCloseButtonVisibility);
            PagTextView pagTextView = this.titleView;
            boolean titleVisibility = boolean0;
            // The title uses gone (8) rather than invisible, so it frees its space when not
            // dismissable.
            if (titleVisibility) {
                forceTitleVisibility = 0;
            } else {
                forceTitleVisibility = 8;
            }
            pagTextView.setVisibility(forceTitleVisibility);
        }
    }

  /**
   * Nothing is observed, which matches the 0 local fields passed to the base constructor.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
