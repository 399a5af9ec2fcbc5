/*
 * Holds the radio button of a selectable row together with the checked flag, click listener and
 * styled text that a subclass binds to it. It declares no observable fields.
 */
package app.ui.binding;

import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class RadioButtonBindingBase extends ViewDataBinding {

    public final MaterialRadioButton radioButton;
    public boolean checked;
    public View.OnClickListener clickListener;

    public SpannableStringBuilder text;



    public RadioButtonBindingBase(Object _bindingComponent, View _root, MaterialRadioButton radioButton) {
        super(_bindingComponent, _root, 0);
        this.radioButton = radioButton;
    }
}
