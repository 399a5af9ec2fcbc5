/*
 * Base for a layout with two PagTextView views and two string variables; the abstract setters let
 * the subclass store a value, mark it dirty and schedule a rebind.
 */
package app.shipment.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import at.post.app.ui.element.PagTextView;

public abstract class TextPairBinding extends androidx.databinding.ViewDataBinding {
    public final PagTextView firstView;
    public final PagTextView secondView;

    public String firstText;

    public String secondText;

    public abstract void setFirstText(@Nullable String str);

    public abstract void setSecondText(@Nullable String str);

    public TextPairBinding(Object obj, View root, PagTextView first, PagTextView second) {
        super(obj, root, 0);
        this.firstView = first;
        this.secondView = second;
    }
}
