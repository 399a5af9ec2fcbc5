/*
 * Binds a click handler and a switch-enabled flag to a notification settings screen. The handler
 * goes to an info view and its button, and the flag enables the push switch while showing the info
 * view only when the switch is disabled. Setters set bit 1 (handler) or bit 2 (flag) in
 * mDirtyFlags and request a rebind. invalidateAll sets bit 4, which the constructor uses so the
 * first executeBindings pass applies both values.
 */
package app.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import at.post.app.R;
import at.post.app.ui.element.PagInfoView;

import com.airbnb.epoxy.EpoxyRecyclerView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class NotificationSettingsBinding extends NotificationSettingsBindingBase {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Indices 3 to 7 come from these IDs; indices 0 to 2 are located through their layout
        // tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.notifications_app_bar_layout, 3);
        sViewsWithIds.put(R.id.notifications_collapsing_toolbar, 4);
        sViewsWithIds.put(R.id.notifications_toolbar, 5);
        sViewsWithIds.put(R.id.rv_user_push_settings, 6);
        sViewsWithIds.put(R.id.progress_overlay, 7);
    }

    public long mDirtyFlags = -1L;

    public NotificationSettingsBinding(@Nullable final DataBindingComponent bindingComponent, final View root) {
        // The 8 slots cover indices 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // the views are looked up once and handed to the base class
    private NotificationSettingsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (PagInfoView) bindings[2], (Toolbar) bindings[5], (FrameLayout) bindings[7], (SwitchCompat) bindings[1], (CoordinatorLayout) bindings[0], (EpoxyRecyclerView) bindings[6]);
        this.mInfoView.setTag(null);
        this.mPushSwitch.setTag(null);
        this.mRootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set during this pass survive to the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickHandler = mClickHandler;
        boolean switchEnabled = mSwitchEnabled;
        int infoViewVISIBLEGONE = 0;
        boolean dirtyFlagsSwitchEnabled = (dirtyFlags & 6) != 0;
        if (dirtyFlagsSwitchEnabled) {
            boolean switchDisabled = !switchEnabled;
            dirtyFlags |= switchDisabled ? 0x10L : 8L;
            // The mapping is inverted: switchEnabled true gives 8 (GONE) and false gives 0
            // (VISIBLE), so the info view appears only when the switch cannot be used.
            infoViewVISIBLEGONE = switchDisabled ? 0 : 8;
        }
        // Mask 5 is the handler bit or a full refresh; a null handler is passed on as is.
        if ((dirtyFlags & 5) != 0) {
            this.mInfoView.setOnClickListener(clickHandler);
            this.mInfoView.setButtonOnClickListener(clickHandler);
        }
        // Mask 6 is the flag bit or a full refresh, so the info view's visibility and the switch's
        // enabled state always change together.
        if ((dirtyFlags & 6) != 0) {
            this.mInfoView.setVisibility(infoViewVISIBLEGONE);
            this.mPushSwitch.setEnabled(switchEnabled);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // IDs 119 and 44 are routed to the setters; a null value for 44 fails on unboxing.
        switch (variableId) {
            case 119:
                setClickHandler((View.OnClickListener) value);
                return true;
            case 44:
                setSwitchEnabled((boolean) value);
                return true;
        }
        return false;
    }

    @Override
    public void setSwitchEnabled(boolean newValue) {
        this.mSwitchEnabled = newValue;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener mClickHandler) {
        this.mClickHandler = mClickHandler;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyChange();
        super.requestRebind();
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }

    @androidx.annotation.NonNull
    public static NotificationSettingsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // No parent and attachToParent false, so the returned root is unattached; the null
        // component means no DataBindingComponent is used.
        return inflateInternal(inflater, at.post.app.R.layout.fragment_notifications, null, false, null);
    }
}
