package at.post.profile.ui

import android.content.Context
import android.view.View
import app.binding3.PersonalDataBindingBase
import at.post.app.ui.element.PagEditTextView
import com.google.android.material.appbar.MaterialToolbar
import gender.Gender

/** Whether the banner for identified users shows (the binding's infoVisible variable). */
internal var PersonalDataBindingBase.infoVisible: Boolean
    get() = mInfoVisible
    set(value) = setInfoVisible(value)

/** What a tap on the banner's close button does (the binding's clickHandler variable). */
internal var PersonalDataBindingBase.onInfoClick: View.OnClickListener?
    get() = mClickHandler
    set(value) = setClickHandler(value)

/** The form's toolbar. */
internal val PersonalDataBindingBase.editAddressToolbar: MaterialToolbar
    get() = mToolbar

/** Shows [value] in the field; null leaves it empty. */
internal fun PagEditTextView.setText(value: String?) {
    text = value.orEmpty()
}

/** Shows [message] below the field; null takes the error away. */
internal fun PagEditTextView.setError(message: String?) {
    error = message
}

/** Takes off the empty-field check that addEmptyValidator put on, so onResume can put it on again. */
internal fun PagEditTextView.removeTextWatcher() {
    errorWatcher?.let { removeTextWatcher(it) }
}

/** The salutation as the form shows it. */
internal fun Gender.pagStrText(context: Context): String = getDisplayName(context)
