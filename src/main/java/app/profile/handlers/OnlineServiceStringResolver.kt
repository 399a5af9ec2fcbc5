package app.profile.handlers

import at.post.profile.ui.OnlineServiceFragment
import at.post.strings.PagStrings

// Looks up a localized string by its key.
class OnlineServiceStringResolver(
    private val fragment: OnlineServiceFragment,
) : (String) -> String? {
    /**
     * The lookup uses the fragment's context, so this must only be called while the fragment is
     * attached.
     */
    override fun invoke(pagString: String): String =
        PagStrings.getString(fragment.requireContext(), pagString)
}
