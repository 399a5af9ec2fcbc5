/*
 * Holds an icon view along with title, subtitle and checked values that subclasses bind, and
 * reports zero observed fields to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public abstract class ImageBaseBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView iconView;

    public String title;

    public String subtitle;

    public boolean checked;

    public ImageBaseBinding(final Object bindingComponent, final View view, final ImageView iconView) {
        super(bindingComponent, view, 0);
        this.iconView = iconView;
    }
}
