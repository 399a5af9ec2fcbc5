/*
 * Describes the navigation action from the personal-data screen to its edit screen, which carries
 * an optional UserData under the "user" key. The companion factory returns the action typed as
 * NavDirections.
 */
package at.post.profile.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import at.post.app.R
import at.post.user.api.model.UserData
import java.io.Serializable

class PersonalDataFragmentDirections {
    data class ToEditPersonalDataFragment(
        val user: UserData? = null
    ) : NavDirections {
        override val actionId: Int = R.id.to_edit_personal_data_fragment

        override val arguments: Bundle
            @Suppress("CHECKCAST")
            get() {
                val result = Bundle()
                // Parcelable is checked first, so a type that implements both goes in as a parcel.
                // If it implements neither, the bundle stays empty, and a null user is still
                // stored as a null value.
                if (Parcelable::class.java.isAssignableFrom(UserData::class.java)) {
                    result.putParcelable("user", this.user as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(UserData::class.java)) {
                    result.putSerializable("user", this.user as Serializable?)
                }
                return result
            }
    }

    companion object {
        fun toEditPersonalDataFragment(user: UserData? = null): NavDirections =
            ToEditPersonalDataFragment(user)
    }
}
