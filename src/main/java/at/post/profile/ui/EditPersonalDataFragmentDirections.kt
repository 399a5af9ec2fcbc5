/*
 * Builds navigation directions out of the personal-data edit screen. The salutation and title
 * actions carry no arguments. The phone-dialog action puts its isMobile flag into a Bundle under
 * the key "isMobile".
 */
package at.post.profile.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import at.post.app.R

class EditPersonalDataFragmentDirections {
    companion object {
        fun toSalutationDialog(): NavDirections = ActionOnlyNavDirections(R.id.to_salutation_dialog)

        fun toTitleDialog(): NavDirections = ActionOnlyNavDirections(R.id.to_title_dialog)

        /**
         * Leaving out the argument gives isMobile = false.
         */
        fun toPhoneDialog(isMobile: Boolean = false): NavDirections = ToPhoneDialog(isMobile)
    }

    data class ToPhoneDialog(val isMobile: Boolean = false) : NavDirections {
        override val actionId: Int = R.id.to_phone_dialog

        /**
         * A new Bundle is built on each read.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isMobile", isMobile)
                return result
            }
    }
}
