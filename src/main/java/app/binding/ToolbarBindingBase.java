/*
 * Abstract binding base for a screen with an action button, a toolbar and four included form
 * sections. It passes 3 to ViewDataBinding as the observed local field count. It also exposes the
 * sections under extra getter names, with countryInput and the second section being the same
 * object.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;

import at.post.app.ui.element.PagButtonView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarBindingBase extends androidx.databinding.ViewDataBinding {
    
    public static final int DEFAULT_FLAG = 0;
    
    public final PagButtonView actionButton;
    public final MaterialToolbar toolbar;
    
    public Boolean enabledFlag;
    public final RedirectBranchSelectionComponentBinding firstSectionBinding;
    public final ContactDetailsBaseBinding secondSectionBinding;
    public final RecipientFormBinding thirdSectionBinding;
    public final DeliveryTypeBinding fourthSectionBinding;
    /** The contact section under the name the recipient screen's phone-prefix handler reads (its prefix field). */
    public final ContactDetailsBaseBinding countryInput;
    
    public ToolbarBindingBase(
            Object component, View rootView,
            PagButtonView actionButton, MaterialToolbar toolbar,
            RedirectBranchSelectionComponentBinding firstSectionBinding,
            ContactDetailsBaseBinding secondSectionBinding,
            RecipientFormBinding thirdSectionBinding,
            DeliveryTypeBinding fourthSectionBinding) {
        // The 0x3 is the observed local field count that ViewDataBinding reserves for this
        // binding.
        super(component, rootView, 0x3);
        this.actionButton = actionButton;
        this.toolbar = toolbar;
        this.firstSectionBinding = firstSectionBinding;
        this.secondSectionBinding = secondSectionBinding;
        this.thirdSectionBinding = thirdSectionBinding;
        this.fourthSectionBinding = fourthSectionBinding;
        this.countryInput = secondSectionBinding;
    }

    // The recipient screen's handlers (app/ecommerce/handlers) name the apply button and the sections by their part
    // of the form.

    public PagButtonView getSubmitButton() {
        return actionButton;
    }

    /**
     * getRecipientForm and getRootPersonData both return the third section, so either name reaches
     * the same binding.
     */
    public RecipientFormBinding getRecipientForm() {
        return thirdSectionBinding;
    }

    public RecipientFormBinding getRootPersonData() {
        return thirdSectionBinding;
    }

    /**
     * Returns the first section, the RedirectBranchSelectionComponentBinding.
     */
    public RedirectBranchSelectionComponentBinding getRootAdditionalService() {
        return firstSectionBinding;
    }
    
    /**
     * Subclasses decide how the nullable flag is stored and bound.
     */
    public abstract void setEnabledFlag(@Nullable Boolean value);
}
