package app.profile.handlers

import at.post.profile.ui.ProfileFragment

// Maps an icon name to the drawable resource "ic_<icon>" of the app package.
class ProfileIconResolver(
    private val fragment: ProfileFragment,
) : (String) -> Int {
    /**
     * getIdentifier returns 0 when no drawable "ic_<icon>" exists; callers should handle 0.
     */
    override fun invoke(icon: String): Int =
        fragment.resources.getIdentifier("ic_$icon", "drawable", fragment.requireContext().packageName)
}
