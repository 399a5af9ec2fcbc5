package at.post.profile.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import at.post.app.R

/**
 * Only the companion is usable because the constructor is private; toCountryDialog carries no
 * arguments.
 */
class EditAddressFragmentDirections private constructor() {
    companion object {
        fun toCountryDialog(): NavDirections = ActionOnlyNavDirections(R.id.to_country_dialog)
    }
}
