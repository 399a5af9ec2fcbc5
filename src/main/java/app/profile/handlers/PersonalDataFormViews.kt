package app.profile.handlers

import android.content.Context
import app.binding3.PersonalDataBindingBase
import at.post.app.ui.element.PagEditTextView
import gender.Gender

/**
 * The personal-data form's fields under the names the handlers of this package use.
 */

/** The title before the name. */
internal val PersonalDataBindingBase.titleInput: PagEditTextView
    get() = mTitleBeforeField

/** The title after the name. */
internal val PersonalDataBindingBase.secondTitleInput: PagEditTextView
    get() = mTitleAfterField

/** Shows [value] in the field; null leaves it empty. */
internal fun PagEditTextView.setText(value: String?) {
    text = value.orEmpty()
}

/** The salutation as the form shows it. */
internal fun Gender.getLocalizedName(context: Context): String = getDisplayName(context)
