package app.profile.handlers

import at.post.profile.ui.ProfileFragment
import at.post.strings.PagStrings

// Looks up a localized string by its key.
class ProfileStringResolver(
    private val fragment: ProfileFragment,
) : (String) -> String? {
    /**
     * Needs an attached fragment, since requireContext throws otherwise.
     */
    override fun invoke(pagString: String): String =
        PagStrings.getString(fragment.requireContext(), pagString)
}
