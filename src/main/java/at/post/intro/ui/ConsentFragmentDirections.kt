/*
 * Supplies the argument-free navigation action from the consent screen to the introduction screen.
 */
package at.post.intro.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import at.post.app.R

class ConsentFragmentDirections private constructor() {
    companion object {
        fun toIntroductionFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.to_introductionFragment)

    }
}
