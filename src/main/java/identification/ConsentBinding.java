/*
 * Holds the views of the consent layout and three boolean section states for a data binding whose
 * concrete class, ConsentBindingImpl, does the actual view updates. The constructor receives most
 * views already located by the subclass, while the three section checkboxes are looked up on the
 * root by id afterwards. firstChecked, secondChecked and thirdChecked are plain public fields;
 * only the abstract setters also schedule a rebind, so writing a field directly leaves the views
 * unchanged until some other change triggers a bind. inflate builds an unattached instance from
 * the consent layout.
 */
package identification;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.post.app.ui.element.PagButtonView;
import at.post.app.ui.element.PagImageView;
import at.post.app.ui.element.PagTextView;

import androidx.databinding.ViewDataBinding;

public abstract class ConsentBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final PagButtonView actionButton;

    public final AppCompatCheckBox checkBox;

    public final ConstraintLayout firstLayout;

    public final ConstraintLayout secondLayout;

    public final ConstraintLayout thirdLayout;

    public final PagImageView firstImage;

    public final PagImageView secondImage;

    public final PagImageView thirdImage;

    public final Toolbar toolbar;

    /**
     * The toggles of the three sections, which the screen reads after each click.
     */
    public final AppCompatCheckBox firstCheckBox;

    public final AppCompatCheckBox secondCheckBox;

    public final AppCompatCheckBox thirdCheckBox;

    public final PagTextView firstText;

    public final PagTextView secondText;

    public final PagTextView thirdText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ConsentBinding(
        Object _bindingComponent,
        View _root,
        PagButtonView actionButton,
        AppCompatCheckBox checkBox,
        ConstraintLayout firstLayout,
        ConstraintLayout secondLayout,
        ConstraintLayout thirdLayout,
        PagImageView firstImage,
        PagImageView secondImage,
        PagImageView thirdImage,
        Toolbar toolbar,
        PagTextView firstText,
        PagTextView secondText,
        PagTextView thirdText
    ) {
        // The trailing 0 tells ViewDataBinding that this binding watches no observable fields,
        // which matches the subclass's onFieldChange returning false.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.checkBox = checkBox;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.toolbar = toolbar;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        // These three lookups run after every super-constructor view is assigned and return null
        // when the inflated tree has no view with that id; they are not part of the bindings array
        // the subclass maps.
        this.firstCheckBox = _root.findViewById(at.post.app.R.id.first_check_box);
        this.secondCheckBox = _root.findViewById(at.post.app.R.id.second_check_box);
        this.thirdCheckBox = _root.findViewById(at.post.app.R.id.third_check_box);
    }

    public boolean firstChecked;

    public abstract void setFirstChecked(boolean firstChecked);

    public boolean secondChecked;

    public abstract void setSecondChecked(boolean secondChecked);

    public boolean thirdChecked;

    public abstract void setThirdChecked(boolean thirdChecked);

    @androidx.annotation.NonNull
    public static ConsentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Passes no parent and no binding component, so the root comes back detached and the
        // caller must add getRoot() to a container itself.
        return inflateInternal(inflater, at.post.app.R.layout.consent, null, false, null);
    }
}
