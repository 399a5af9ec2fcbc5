/*
 * Shows a ListItem as a title beside an optional start icon. The icon view shows the item's icon
 * resource when it has one and is hidden when it is null. Field id 79 stores the model and sets
 * bit 0x1, and invalidateAll sets 0x2. executeBindings reads the model only when either bit is
 * set, then writes the image visibility, image resource and title together.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import app.ui.item.ListItem;

import at.post.app.R;
import at.post.app.ui.element.PagImageView;
import at.post.app.ui.element.PagTextView;

public final class IconTextBinding extends ImageTextBindingBase {

    /**
     * -1 marks pending work until the constructor's invalidateAll sets 0x2.
     */
    public long mDirtyFlags = -1;

    public IconTextBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // In the three mapped slots, slot 0 is the ConstraintLayout, slot 1 the image view and
        // slot 2 the text view, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private IconTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (PagImageView) bindings[1], (PagTextView) bindings[2]);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public final boolean setVariable(int fieldId, @Nullable Object variable) {
        boolean variableSet = true;
        if (79 == fieldId) {
            // A non-ListItem value throws ClassCastException. Null is stored and, on the next
            // pass, clears the title and hides the icon.
            model = (ListItem) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyChange();
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen under the lock setVariable uses, so a change made during the
        // pass is kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final String modelTitle;
        final int safeUnboxModelIconStartRes;
        final int modelIconStartResIntViewGONEViewVISIBLE;
        final ListItem model = (ListItem) this.model;
        // Stays null when the model is null, so that case takes the hidden-icon path.
        Integer modelIconStartRes = null;

        if ((dirtyFlags & 0x3L) == 0) {
            modelTitle = null;
            safeUnboxModelIconStartRes = 0;
            modelIconStartResIntViewGONEViewVISIBLE = 0;
        } else {
            if (model != null) {
                // read model.iconStartRes
                modelIconStartRes = model.getIconStartRes();
                // read model.title
                modelTitle = model.getTitle();
            } else {
                modelTitle = null;
            }

            // safeUnbox turns a null resource into 0, so setImageResource always gets an int even
            // when the icon is hidden.
            safeUnboxModelIconStartRes = safeUnbox(modelIconStartRes);

            // read model.iconStartRes != null
            final boolean flag = modelIconStartRes != null;
            if (flag) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }

            // read model.iconStartRes != null ? View.VISIBLE : View.GONE
            modelIconStartResIntViewGONEViewVISIBLE = (flag) ? View.VISIBLE : View.GONE;
        }
        // Example: a model titled "A" with no icon gives GONE, resource 0 and text "A". With an
        // icon resource it gives VISIBLE and that resource.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView.setVisibility(modelIconStartResIntViewGONEViewVISIBLE);

            this.imageView.setImageResource(safeUnboxModelIconStartRes);

            this.textView.setText(modelTitle);
        }
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields
    return false;
  }
}
