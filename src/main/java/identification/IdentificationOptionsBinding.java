/*
 * Holds the views of the identification options layout, three radio buttons with their containers,
 * the next button and the toolbar, plus two boolean states for a data binding implemented by
 * IdentificationOptionsBindingImpl. The subclass passes the views in already located. firstChecked
 * and secondChecked are public fields that update the views only when changed through their
 * abstract setters, which schedule a rebind. inflate builds an unattached instance from the
 * identification_options layout.
 */
package identification;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.post.app.ui.element.PagButtonView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class IdentificationOptionsBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final MaterialRadioButton alternativeButton;

    public final ConstraintLayout alternativeParent;

    public final MaterialRadioButton idAustriaButton;

    public final ConstraintLayout idAustriaLayout;

    public final PagButtonView nextBtn;

    public final MaterialRadioButton photoIdentificationButton;

    public final ConstraintLayout photoIdentificationLayout;

    public final Toolbar toolbar;

    static {
        DEFAULT_VALUE = 0;
    }

    public IdentificationOptionsBinding(
        Object _bindingComponent,
        View _root,
        MaterialRadioButton alternativeButton,
        ConstraintLayout alternativeParent,
        MaterialRadioButton idAustriaButton,
        ConstraintLayout idAustriaLayout,
        PagButtonView nextBtn,
        MaterialRadioButton photoIdentificationButton,
        ConstraintLayout photoIdentificationLayout,
        Toolbar toolbar
    ) {
        super(_bindingComponent, _root, 0);
        this.alternativeButton = alternativeButton;
        this.alternativeParent = alternativeParent;
        this.idAustriaButton = idAustriaButton;
        this.idAustriaLayout = idAustriaLayout;
        this.nextBtn = nextBtn;
        this.photoIdentificationButton = photoIdentificationButton;
        this.photoIdentificationLayout = photoIdentificationLayout;
        this.toolbar = toolbar;
    }

    /**
     * In the implementation secondChecked shows or hides photoIdentificationLayout and
     * firstChecked shows or hides idAustriaLayout; if neither setter is called before the first
     * bind, both default to false and both containers are hidden.
     */
    public boolean secondChecked;

    public boolean firstChecked;

    public abstract void setFirstChecked(boolean firstChecked);

    public abstract void setSecondChecked(boolean secondChecked);

    @androidx.annotation.NonNull
    public static IdentificationOptionsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Passes no parent and no binding component, so the caller must attach the returned root
        // itself.
        return inflateInternal(inflater, at.post.app.R.layout.identification_options, null, false, null);
    }
}
