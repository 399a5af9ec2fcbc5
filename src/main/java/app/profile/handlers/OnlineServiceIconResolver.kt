package app.profile.handlers

import at.post.profile.ui.OnlineServiceFragment

// Maps an icon name to the drawable resource "ic_<icon>" of the app package.
class OnlineServiceIconResolver(
    private val fragment: OnlineServiceFragment,
) : (String) -> Int {
    /**
     * getIdentifier returns 0 when no drawable "ic_<icon>" exists, so callers must treat 0 as "no
     * icon".
     */
    override fun invoke(icon: String): Int =
        fragment.resources.getIdentifier("ic_$icon", "drawable", fragment.requireContext().packageName)
}
