/*
 * Declares a binding base for a layout holding one PagToolbarView, with a title variable whose
 * setter is left abstract for a subclass. The constructor stores the toolbar and tracks no
 * observable fields.
 */
package app.shipment.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import at.post.app.ui.element.PagToolbarView;

public abstract class ToolbarBinding extends androidx.databinding.ViewDataBinding {

    // -----------------------------------------------------------------------
    // Constants
    // -----------------------------------------------------------------------

    public static final int NO_VALUE = 0;

    // -----------------------------------------------------------------------
    // Fields
    // -----------------------------------------------------------------------

    public final PagToolbarView toolbar;

    /**
     * Holds the title. setTitle is abstract, so how a new title reaches the toolbar depends on the
     * subclass.
     */
    public String title;

    // -----------------------------------------------------------------------
    // Class lifecycle
    // -----------------------------------------------------------------------

    public ToolbarBinding(Object bindingComponent, View root, PagToolbarView toolbar) {
        // 0 local fields are passed to ViewDataBinding, so nothing is observed for this layout.
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
    }

    // -----------------------------------------------------------------------
    // Getters / setters
    // -----------------------------------------------------------------------

    public abstract void setTitle(@Nullable String title);
}
