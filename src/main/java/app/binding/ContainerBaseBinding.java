/*
 * Base for bindings whose root is a LinearLayout, exposed as container; it declares no observable
 * fields, hence the 0 passed to the parent.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBaseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    public ContainerBaseBinding(Object bindingComponent, View root, LinearLayout container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }

}
