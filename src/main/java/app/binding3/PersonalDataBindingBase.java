/*
 * Holds the personal data form's views and its two bound variables for the concrete binding, which
 * casts each mapped view into the matching constructor parameter. The fields are set once in the
 * constructor. Only mInfoView and the two variables take part in executeBindings; the other views
 * are exposed for callers to read and fill.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.Nullable;

import at.post.app.ui.element.PagButtonView;
import at.post.app.ui.element.PagEditTextView;
import at.post.app.ui.element.PagInfoView;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.databinding.ViewDataBinding;

public abstract class PersonalDataBindingBase extends ViewDataBinding {

    /**
     * Passed to ViewDataBinding as the flag count for this layout. No flags are used.
     */
    public static final int NO_FLAGS = 0;

    // views
    public final PagButtonView mSaveButton;
    public final MaterialToolbar mToolbar;

    // bound variables
    public View.OnClickListener mClickHandler;
    /**
     * Setting these fields directly marks no dirty bit; go through the setters so that
     * executeBindings picks up the change.
     */
    public boolean mInfoVisible;

    // editfields
    public final PagEditTextView mBirthdateField;
    public final PagEditTextView mFirstNameField;
    public final PagEditTextView mLastNameField;
    public final PagEditTextView mMobileAreaCodeField;
    public final PagEditTextView mMobileCountryCodeField;
    public final PagEditTextView mMobileNumberField;
    public final PagEditTextView mPhoneAreaCodeField;
    public final PagEditTextView mPhoneCountryCodeField;
    public final PagEditTextView mPhoneNumberField;
    public final PagEditTextView mSalutationField;
    public final PagEditTextView mTitleAfterField;
    public final PagEditTextView mTitleBeforeField;

    // infoview
    public final PagInfoView mInfoView;

    /**
     * The parameter order differs from the layout's index order, and most parameters are
     * PagEditTextView, so each argument must match its field by position.
     */
    public PersonalDataBindingBase(@Nullable final Object bindingComponent, final View root, PagButtonView saveButton, MaterialToolbar toolbar, PagEditTextView birthdateField, PagEditTextView firstNameField, PagEditTextView lastNameField, PagEditTextView mobileAreaCodeField, PagEditTextView mobileCountryCodeField, PagEditTextView mobileNumberField, PagEditTextView phoneAreaCodeField, PagEditTextView phoneCountryCodeField, PagEditTextView phoneNumberField, PagEditTextView salutationField, PagEditTextView titleAfterField, PagEditTextView titleBeforeField, PagInfoView infoView) {
        super(bindingComponent, root, NO_FLAGS);
        mSaveButton = saveButton;
        mToolbar = toolbar;
        mBirthdateField = birthdateField;
        mFirstNameField = firstNameField;
        mLastNameField = lastNameField;
        mMobileAreaCodeField = mobileAreaCodeField;
        mMobileCountryCodeField = mobileCountryCodeField;
        mMobileNumberField = mobileNumberField;
        mPhoneAreaCodeField = phoneAreaCodeField;
        mPhoneCountryCodeField = phoneCountryCodeField;
        mPhoneNumberField = phoneNumberField;
        mSalutationField = salutationField;
        mTitleAfterField = titleAfterField;
        mTitleBeforeField = titleBeforeField;
        mInfoView = infoView;
    }

    /**
     * Implementations store the value, mark their dirty bit and request a rebind.
     */
    public abstract void setInfoVisible(boolean infoVisible);

    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);
}
