/*
 * Abstract data-binding base that holds a ConstraintLayout root, four PagTextView rows and four
 * string slots. It passes 0 to ViewDataBinding as the count of observed local fields, so no object
 * is watched for changes.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import at.post.app.ui.element.PagTextView;

public abstract class FourLineBindingBase extends androidx.databinding.ViewDataBinding {
    
    public final ConstraintLayout rootLayout;
    public final PagTextView firstView;
    public final PagTextView secondView;
    public final PagTextView thirdView;
    public final PagTextView fourthView;
    /**
     * The four strings start as null, and nothing in this class copies them into the views.
     */
    public String firstText;
    public String secondText;
    public String thirdText;
    public String fourthText;

    public FourLineBindingBase(
            Object parent, View root,
            ConstraintLayout rootLayout,
            PagTextView firstView,
            PagTextView secondView,
            PagTextView thirdView,
            PagTextView fourthView
    ) {
        super(parent, root, 0);
        this.rootLayout = rootLayout;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
    }
}
