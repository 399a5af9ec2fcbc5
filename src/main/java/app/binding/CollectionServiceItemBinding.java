package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.post.app.R;
import at.post.app.ui.element.PagImageView;
import at.post.app.ui.element.PagTextView;

/**
 * Binding for one collection service item whose only bindable variable is the status text.
 */
public final class CollectionServiceItemBinding extends ProgressBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with every bit set so the first pass treats everything as changed; invalidateAll() then narrows
   * this to the initial-bind bit.
   */
  public long dirtyFlags = -1L;

  static {
    // Indexes 2 to 6 are ID-only views; index 1 is the status text view and index 0 the root, both
    // found by tag, so they are not listed here.
    sViewsWithIds.put(R.id.iv_percent, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.iv_delete, 4);
    sViewsWithIds.put(R.id.progress, 5);
    sViewsWithIds.put(R.id.barrierDelete, 6);
  }

  public CollectionServiceItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Seven slots cover the root, the status text view and the five ID-mapped views.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  // The bound views have to be mapped before the super constructor can receive them.
  private CollectionServiceItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (PagImageView) bindings[4], (ProgressBar) bindings[5],
        (PagTextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.tvStatus.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String statusText = mStatusText;
    // 0x1 is a status text change and 0x2 the initial bind; either one writes the text.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, statusText);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs, so only the initial-bind bit is pending before the first pass.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 21 is the variable id this binding treats as the status text; any other id is reported as
    // not handled.
    if (21 == variableId) {
      setStatusText((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final void setStatusText(@Nullable String StatusText) {
    this.mStatusText = StatusText;
    synchronized(this) {
      // Mark pending under the same lock executeBindings() uses to read and clear the flags.
      dirtyFlags |= 0x1L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }

  // The checkout screen's applied coupon: its delete icon (iv_delete) and progress (progress).
  public PagImageView getIvDelete() { return ivDone; }

  public ProgressBar getProgress() { return pbLoading; }
}
