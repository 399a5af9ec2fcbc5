package app.profile.handlers

import at.post.profile.ui.EditPersonalDataFragment
import at.post.shared.ui.TitleDialogFragment
import at.post.strings.pagStr

/**
 * Shows the selected title in the second title input; no title or the "no title" entry clears it.
 */
class PersonalDataFieldUpdater(
    private val fragment: EditPersonalDataFragment,
) : (String?) -> Unit {
    /**
     * Same rule as the first title input: null or the localized "no title" entry clears the field.
     */
    override fun invoke(titleString: String?) {
        fragment.binding.secondTitleInput.setText(
            if (titleString == null || titleString == fragment.pagStr(TitleDialogFragment.NO_TITLE)) "" else titleString
        )
    }
}
