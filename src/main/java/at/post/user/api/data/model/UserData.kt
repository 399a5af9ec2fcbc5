/*
 * Holds a user profile that Moshi builds from JSON and that can be passed through Android parcels.
 * Its helpers derive the display name, the salutation line and the identification status, and the
 * last two depend on the level threshold and salutation code in the companion. Nullable numbers,
 * booleans, objects and lists go into the parcel as a 0/1 presence int followed by the value.
 * Strings and dates are written directly because their writers encode null themselves.
 * createFromParcel reads the fields back in exactly the order writeToParcel writes them, which is
 * also the constructor's parameter order, so any field change must touch all three places
 * together.
 */
package at.post.user.api.data.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import at.post.app.R
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator
import org.threeten.bp.LocalDateTime

/**
 * Every property defaults to null, so the Moshi-generated adapter can build an instance from JSON
 * that lacks any key, and the no-argument constructor gives an empty profile.
 */
@JsonClass(generateAdapter = true)
@Keep
data class UserData(
    val addresses: List<Address>? = null,
    val birthdate: LocalDateTime? = null,
    val companyData: CompanyData? = null,
    val contactSsoId: Int? = null,
    val crmId: String? = null,
    val customerNumber: Int? = null,
    val customerSsoId: Int? = null,
    val firstname: String? = null,
    val lastname: String? = null,
    val level: Int? = null,
    val locked: Boolean? = null,
    val loginDate: LocalDateTime? = null,
    val mobile: Phone? = null,
    val personSsoId: Int? = null,
    val phone: Phone? = null,
    val registrationDate: LocalDateTime? = null,
    val registrationOrigin: String? = null,
    val roommates: List<Roommate>? = null,
    val salutation: String? = null,
    val ssoId: Int? = null,
    val titleAfterName: String? = null,
    val titleBeforeName: String? = null,
    val username: String? = null,
) : Parcelable {

    /**
     * Returns null when level is unknown; otherwise level 90 or higher gives the identified text,
     * and 89 gives the not-identified text.
     */
    fun getStatus(context: Context): String? =
        level?.let {
            context.getString(if (it >= IDENTIFIED_STATUS) R.string.personaldata_identified else R.string.personaldata_not_identified)
        }

    /**
     * Produces an empty string whenever both names are absent or blank, even if a salutation or
     * titles are present.
     */
    fun getSalutationTitleName(context: Context): String {
        if (fullName.isBlank()) return ""
        return StringBuilder().apply {
            if (!salutation.isNullOrBlank()) {
                // Only the exact value "M" selects the male text; any other non-blank salutation,
                // for example "F", falls through to the female text.
                val salutationFull = context.getString(if (salutation == GENDER_MALE) R.string.profile_salutation_male else R.string.profile_salutation_female)
                append("$salutationFull ")
            }
            // Titles are trimmed and then joined with single spaces: with salutation "M",
            // titleBeforeName " Dr. ", names "A" and "B" and titleAfterName "MSc", the result is
            // the male salutation, then "Dr. A B MSc".
            if (!titleBeforeName.isNullOrBlank()) append("${titleBeforeName.trim()} ")
            append(fullName)
            if (!titleAfterName.isNullOrBlank()) append(" ${titleAfterName.trim()}")
        }.toString()
    }

    /**
     * Trims only the outer spaces, so a missing firstname with lastname "B" yields "B", and null
     * for both yields "".
     */
    val fullName: String
        get() = "${firstname ?: ""} ${lastname ?: ""}".trim()

    /**
     * Uses the same threshold as getStatus, so the two always agree for a non-null level.
     */
    val isIdentified: Boolean
        get() = level != null && level >= IDENTIFIED_STATUS

    /**
     * Returns 0 because the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each list is written as a flag, then its size, then every element inline through that
        // element's own writeToParcel, with no class name, so the reader must use the matching
        // creator directly.
        if (addresses == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(addresses.size)
            addresses.forEach { it.writeToParcel(parcel, flags) }
        }
        // writeSerializable accepts null, and readSerializable returns it as null, so dates need
        // no presence flag.
        parcel.writeSerializable(birthdate)
        if (companyData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            companyData.writeToParcel(parcel, flags)
        }
        if (contactSsoId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(contactSsoId)
        }
        // writeString encodes null itself; the reader gets null back from readString.
        parcel.writeString(crmId)
        if (customerNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(customerNumber)
        }
        if (customerSsoId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(customerSsoId)
        }
        parcel.writeString(firstname)
        parcel.writeString(lastname)
        if (level == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(level)
        }
        // The flag plus the 0/1 value keeps the three states null, false and true apart.
        if (locked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (locked) 1 else 0)
        }
        parcel.writeSerializable(loginDate)
        if (mobile == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mobile.writeToParcel(parcel, flags)
        }
        if (personSsoId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(personSsoId)
        }
        if (phone == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            phone.writeToParcel(parcel, flags)
        }
        parcel.writeSerializable(registrationDate)
        parcel.writeString(registrationOrigin)
        if (roommates == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(roommates.size)
            roommates.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(salutation)
        if (ssoId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ssoId)
        }
        parcel.writeString(titleAfterName)
        parcel.writeString(titleBeforeName)
        parcel.writeString(username)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<UserData> = object : Parcelable.Creator<UserData> {
            override fun newArray(size: Int): Array<UserData?> {
                return arrayOfNulls(size)
            }

            // Each argument consumes parcel data in the same sequence writeToParcel produced it;
            // reading one field out of order shifts every later value.
            override fun createFromParcel(parcel: Parcel): UserData {
                return UserData(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        (List(size) {
                            Address.CREATOR.createFromParcel(parcel)
                        })
                    },
                    parcel.readSerializable() as LocalDateTime?,
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // Reads CompanyData through its Parcelable creator, consuming what
                        // companyData.writeToParcel wrote after the flag.
                        parcelableCreator<CompanyData>().createFromParcel(parcel)
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // Any non-zero int decodes as true, matching the 1 written for true.
                        parcel.readInt() != 0
                    },
                    parcel.readSerializable() as LocalDateTime?,
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // Both mobile and phone are read with the Phone creator, at the positions
                        // where writeToParcel wrote them.
                        parcelableCreator<Phone>().createFromParcel(parcel)
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcelableCreator<Phone>().createFromParcel(parcel)
                    },
                    parcel.readSerializable() as LocalDateTime?,
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        (List(size) {
                            // Reads the roommates list the same way as addresses: size first, then
                            // that many Roommate entries.
                            Roommate.CREATOR.createFromParcel(parcel)
                        })
                    },
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                )
            }
        }

        /**
         * Minimum level of an identified user
         */
        const val IDENTIFIED_STATUS = 90

        /**
         * Gender male value
         */
        const val GENDER_MALE = "M"
    }
}
