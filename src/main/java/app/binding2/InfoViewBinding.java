/*
 * Shows an optional info string in a PagInfoView that is itself the layout root, and hides the
 * view when the string is null. The string set through setVariable sits in the inherited boundItem
 * field. Bit 1 marks it changed and bit 2 marks a full invalidate, and executeBindings applies
 * visibility and text whenever either bit is pending.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.Nullable;

import at.post.app.R;
import at.post.app.ui.element.PagInfoView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import app.ui.binding.ContentViewBinding;

public final class InfoViewBinding extends ContentViewBinding {
    public long dirtyFlags;

    public InfoViewBinding(@Nullable DataBindingComponent bindingComponent, View view) {
        // One slot only: the mapped root, slot 0, is the PagInfoView passed on as contentView.
        super(bindingComponent, view,
                (PagInfoView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);

        dirtyFlags = -1L;

        ((PagInfoView) contentView).setTag(null);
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
        String infoText = (String) this.boundItem;
        int _flagsVisibleIntContentViewVISIBLE = 0;

        long dirtyFlagsAndIds = dirtyFlags & 3;

        if(dirtyFlagsAndIds != 0) {
            // Tests for null only, so an empty string still counts as present.
            boolean isCondIsEmpty = infoText == null;

            if((dirtyFlagsAndIds) != 0) {
                if(isCondIsEmpty) {
                    dirtyFlags |= 4;
                } else {
                    dirtyFlags |= 8;
                }
            }

            isCondIsEmpty = !isCondIsEmpty;
            // Present text gives 0 (View.VISIBLE) and null gives 8 (View.GONE); for example, null
            // hides the view and still passes null to setInfoText.
            _flagsVisibleIntContentViewVISIBLE = isCondIsEmpty ? 0 : 8;
        }

        if(dirtyFlagsAndIds != 0) {
            ((PagInfoView) contentView).setVisibility(_flagsVisibleIntContentViewVISIBLE);

            ((PagInfoView) contentView).setInfoText(infoText);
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
        // Only variable id 43 is accepted; other ids return false without touching the flags.
        if(43 == variableId) {
            boundItem = (String) object;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
