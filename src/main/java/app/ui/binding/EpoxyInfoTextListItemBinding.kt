package app.ui.binding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import at.post.app.R
import at.post.app.ui.element.PagTextView

class EpoxyInfoTextListItemBinding(bindingComponent: DataBindingComponent?, root: View) :
    SimpleViewBinding(bindingComponent, root) {
    // 0x1: boundItem changed, 0x2: everything invalidated
    private var mDirtyFlags = -1L

    /**
     * Clears the view's tag and registers this binding on root before the first rebind.
     */
    init {
        // The single view is the root: slot 0 of the layout's one binding slot.
        contentView = mapBindings(bindingComponent, root, 1, null, null)[0] as PagTextView
        (contentView as PagTextView).tag = null
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    public override fun invalidateAll() {
        // Sets only the invalidate-all bit, which executeBindings treats like a boundItem change.
        synchronized(this) { mDirtyFlags = 2L }
        requestRebind()
    }

    /**
     * Starts at -1 (all bits set), so bindings are pending until the first executeBindings.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) { return if (mDirtyFlags != 0L) true else false }
    }

    protected override fun executeBindings() {
        var dirtyFlags: Long
        // Flags are read and cleared under the lock, so a change arriving during binding marks
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Either bit in mask 0x3 sets the text; a null boundItem shows empty text.
        val boundItemJavaLangString: String? = boundItem as String?
        if (dirtyFlags and 0x3L != 0L) {
            (contentView as PagTextView).setHtmlText(boundItemJavaLangString ?: "")
        }
    }

    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only variable id 142 is handled; any other id returns false.
        if (142 == variableId) {
            boundItem = variable as String?
            synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
            notifyChange()
            requestRebind()
            return true
        }
        return false
    }

    // no observable fields
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
}
