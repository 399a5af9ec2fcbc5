package app.ui.binding;

import android.view.View;

import app.ui.base.BaseBinding;

/**
 * Base binding with no extra fields; the 0 passed up is kept as given.
 */
public abstract class SimpleBindingBase extends BaseBinding {

    public SimpleBindingBase(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
