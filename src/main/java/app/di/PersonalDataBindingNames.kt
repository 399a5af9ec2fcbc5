package app.di

import app.binding3.PersonalDataBindingBase
import at.post.app.ui.element.PagEditTextView

/**
 * The personal-data form's fields under the names the effect observer (ViewModelObserver, kind 2)
 * uses for the fields the back end can name in a validation error.
 */
internal val PersonalDataBindingBase.etFirstname: PagEditTextView
    get() = mFirstNameField

internal val PersonalDataBindingBase.etLastname: PagEditTextView
    get() = mLastNameField

internal val PersonalDataBindingBase.etBirthdate: PagEditTextView
    get() = mBirthdateField

internal val PersonalDataBindingBase.etPhoneAreaCode: PagEditTextView
    get() = mPhoneAreaCodeField

internal val PersonalDataBindingBase.etPhoneNumber: PagEditTextView
    get() = mPhoneNumberField

internal val PersonalDataBindingBase.etMobileAreaCode: PagEditTextView
    get() = mMobileAreaCodeField

internal val PersonalDataBindingBase.etMobileNumber: PagEditTextView
    get() = mMobileNumberField
