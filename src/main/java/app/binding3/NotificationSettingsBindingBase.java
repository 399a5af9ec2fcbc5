/*
 * Holds the notification settings screen's view references and its two bound variables, which the
 * concrete binding reads in executeBindings and writes through its setters. The views are fixed
 * once in the constructor, and the superclass is told there are no observable fields.
 */
package app.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import at.post.app.ui.element.PagInfoView;

import com.airbnb.epoxy.EpoxyRecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class NotificationSettingsBindingBase extends ViewDataBinding {

    public final PagInfoView mInfoView;
    public final Toolbar mToolbar;
    public final FrameLayout mProgressOverlay;
    public final SwitchCompat mPushSwitch;
    public final CoordinatorLayout mRootLayout;
    public final EpoxyRecyclerView mRecyclerView;

    /**
     * Writing these fields directly sets no dirty bit, so the views change only after a setter
     * call or invalidateAll.
     */
    public boolean mSwitchEnabled;
    public View.OnClickListener mClickHandler;
    public static final int NO_FLAGS = 0;

    public NotificationSettingsBindingBase(@Nullable final Object bindingComponent, final View root, PagInfoView infoView, Toolbar toolbar, FrameLayout progressOverlay, SwitchCompat pushSwitch, CoordinatorLayout rootLayout, EpoxyRecyclerView recyclerView) {
        super(bindingComponent, root, NO_FLAGS);
        mInfoView = infoView;
        mToolbar = toolbar;
        mProgressOverlay = progressOverlay;
        mPushSwitch = pushSwitch;
        mRootLayout = rootLayout;
        mRecyclerView = recyclerView;
    }

    public abstract void setSwitchEnabled(boolean switchEnabled);

    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);
}
