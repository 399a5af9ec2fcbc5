/*
 * Abstract binding keeping an icon drawable and a text string; subclasses must supply both
 * setters, which are annotated to accept null.
 */
package app.shipment.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

public abstract class DrawableTextBinding extends androidx.databinding.ViewDataBinding {

    public Drawable icon;
    public String text;

    public DrawableTextBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setText(@Nullable String Text);

    public abstract void setIcon(@Nullable Drawable icon);

}
