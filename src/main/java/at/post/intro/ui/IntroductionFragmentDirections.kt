/*
 * Builds the navigation action from the introduction screen to the what-is-new screen. The private
 * constructor leaves the companion factory as the only entry.
 */
package at.post.intro.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import at.post.app.R

class IntroductionFragmentDirections private constructor() {
    companion object {
        fun toWhatIsNewFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.to_whatIsNewFragment)
    }
}
