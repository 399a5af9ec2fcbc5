package gender

import android.content.Context
import at.post.strings.PagStr
import at.post.strings.pagStr

/**
 * The salutation of the user, as the user data service names it.
 */
enum class Gender {
    MALE,
    FEMALE,
    UNKNOWN;

    /** The salutation as the salutation picker shows it. */
    fun getDisplayName(context: Context): String = context.pagStr(
        when (this) {
            MALE -> PagStr.ProfileSalutationMale
            FEMALE -> PagStr.ProfileSalutationFemale
            UNKNOWN -> PagStr.ProfileSalutationDiverse
        }
    )
}
