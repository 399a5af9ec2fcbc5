package app.profile.handlers

import at.post.profile.ui.EditPersonalDataFragment
import at.post.shared.ui.TitleDialogFragment
import at.post.strings.pagStr

/**
 * Shows the selected title in the title input; no title or the "no title" entry clears it.
 */
class PersonalDataTitleUpdater(
    private val fragment: EditPersonalDataFragment,
) : (String?) -> Unit {
    /**
     * The null case and the localized "no title" entry both leave the input empty rather than
     * showing text.
     */
    override fun invoke(titleString: String?) {
        fragment.binding.titleInput.setText(
            if (titleString == null || titleString == fragment.pagStr(TitleDialogFragment.NO_TITLE)) "" else titleString
        )
    }
}
