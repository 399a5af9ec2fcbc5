/*
 * Minimal base for a data binding over a root view, declaring no variables, views or observed
 * fields.
 */
package app.shipment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractInfoBinding extends ViewDataBinding {

    // Constructors ----------------------------------------------------------

    public AbstractInfoBinding(Object $bindingComponent, View $root) {
        super($bindingComponent, $root, 0);
    }

}
