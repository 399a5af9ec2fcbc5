/*
 * UserData holds one user's profile. It is built from JSON through a Moshi-generated adapter and
 * passed between Android components as a Parcelable. The derived properties recompute display
 * strings and flags from the nullable fields on every access. Parceling is written by hand:
 * writeToParcel emits the fields in constructor order, and UserDataCreator.createFromParcel must
 * read them back in exactly that order. Any added, removed or reordered field therefore has to
 * change in both places at once. The companion's CREATOR is the entry point Android uses to
 * rebuild instances.
 */
package at.post.user.api.model

import kotlinx.parcelize.parcelableCreator
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import at.post.strings.PagStr
import at.post.strings.pagStr
import org.threeten.bp.LocalDateTime
import gender.Gender
import com.squareup.moshi.JsonClass

/**
 * addresses is the only var, so the list can be replaced after construction. salutation defaults
 * to Gender.UNKNOWN rather than null when it is omitted from a constructor call.
 */
@Keep
@JsonClass(generateAdapter = true)
data class UserData(
    var addresses: List<Address>? = null,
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
    val salutation: Gender? = Gender.UNKNOWN,
    val ssoId: Int? = null,
    val titleAfterName: String? = null,
    val titleBeforeName: String? = null,
    val username: String? = null
) : Parcelable {

    /**
     * Joins the two names with one space, then trims the ends. For example, firstname "Anna" with
     * a null lastname gives "Anna", and two null names give "".
     */
    val fullName: String
        get() = "${firstname.orEmpty()} ${lastname.orEmpty()}".trim()

    /**
     * Takes the first character of each name and uppercases the pair. "anna" and "berger" give
     * "AB", and a missing or empty name adds nothing.
     */
    val initials: String
        get() = ("" + (firstname?.firstOrNull()?.toString()
            .orEmpty() + lastname?.firstOrNull()?.toString().orEmpty()).uppercase().trim())

    /**
     * The main address, only if it is Austrian
     */
    val mainAddressIfAustrian: Address? get() = addresses?.firstOrNull { it.isMainAddress() && it.isAustrian() }
    /**
     * Unlike mainAddressIfAustrian, this has no country check: the first main address with a
     * non-null postAddressCode wins.
     */
    val mainAddressWithPac: Address? get() = addresses?.firstOrNull { it.isMainAddress() && it.postAddressCode != null }
    /**
     * A null address list counts as 0.
     */
    val numberAddresses: Int get() = addresses?.size ?: 0

    /**
     * @return if this user is a business user
     */
    val isBusinessUser: Boolean get() = companyData != null

    /**
     * @return if this user is "identified"
     */
    val isIdentified: Boolean
        get() = (level ?: 0) >= IDENTIFIED_STATUS

    /**
     * Builds "titleBefore name titleAfter". For example, "Dr.", "Anna Berger" and "MSc" give "Dr.
     * Anna Berger MSc". Blank titles are skipped, so no doubled spaces appear.
     */
    val titleName: String
        get() {
            val fullName = fullName
            // Titles alone are never shown: with no name, the result is "" even if titles are set.
            if (fullName.isBlank()) {
                return ""
            }
            val startTitle = titleBeforeName
            val finalTitle = titleAfterName
            val completeUserName = StringBuilder("")
            if (!startTitle.isNullOrBlank()) {
                completeUserName.append("${startTitle.trim()} ")
            }
            completeUserName.append(fullName)
            if (!finalTitle.isNullOrBlank()) {
                completeUserName.append(" ${finalTitle.trim()}")
            }
            return completeUserName.toString().trim()
        }

    /**
     * Resolves one of two localized labels through the pagStr extension, chosen by isIdentified.
     */
    fun getStatus(context: Context): String {
        val stringId = if (isIdentified) PagStr.PersonaldataIdentified else PagStr.PersonaldataNotIdentified
        return context.pagStr(stringId)
    }


    /**
     * @return null if already identified, else whether this user is a business user
     */
    fun startIdentificationInBrowser(): Boolean? =
        if (isIdentified) null else isBusinessUser

    /**
     * Wire format: each nullable Int, Boolean, enum or Parcelable is preceded by a presence int, 0
     * for null or 1 followed by the value. Strings and dates carry their own null handling, so
     * they get no flag.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A list is written as a presence flag, then its size, then each Address in order. The
        // reader uses the size to know how many Address records to consume.
        if (addresses == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(addresses!!.size)
            for (v in addresses!!) {
                v.writeToParcel(out, flags)
            }
        }
        // LocalDateTime goes through Java serialization, which also accepts null. The reader casts
        // back with as LocalDateTime?.
        out.writeSerializable(birthdate)
        if (companyData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            companyData.writeToParcel(out, flags)
        }
        if (contactSsoId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(contactSsoId)
        }
        out.writeString(crmId)
        if (customerNumber == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(customerNumber)
        }
        if (customerSsoId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(customerSsoId)
        }
        out.writeString(firstname)
        out.writeString(lastname)
        if (level == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(level)
        }
        if (locked == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // After the presence flag, the Boolean is stored as the int 1 or 0.
            out.writeInt(if (locked) 1 else 0)
        }
        out.writeSerializable(loginDate)
        if (mobile == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            mobile.writeToParcel(out, flags)
        }
        if (personSsoId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(personSsoId)
        }
        if (phone == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            phone.writeToParcel(out, flags)
        }
        out.writeSerializable(registrationDate)
        out.writeString(registrationOrigin)
        if (salutation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The enum is stored by its constant name. The reader resolves it with Gender.valueOf,
            // which throws if no constant has that name.
            out.writeString(salutation.name)
        }
        if (ssoId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(ssoId)
        }
        out.writeString(titleAfterName)
        out.writeString(titleBeforeName)
        out.writeString(username)
    }

    /**
     * Returns 0, meaning the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Factory that creates a UserData object from a Parcel
     */
    class UserDataCreator : Parcelable.Creator<UserData> {

        /**
         * Mirrors writeToParcel step by step. Reading one flag or value out of order would shift
         * every later field.
         */
        override fun createFromParcel(parcel: Parcel): UserData {
            val addresses: ArrayList<Address>? =
                if (parcel.readInt() == 0) null else {
                    val count = parcel.readInt()
                    ArrayList<Address>(count).apply {
                        for (i in 0 until count) {
                            // Each address is rebuilt with Address's own CREATOR, which matches
                            // the v.writeToParcel calls on the writing side.
                            add(Address.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            val birthdate = parcel.readSerializable() as LocalDateTime?
            val companyData = if (parcel.readInt() == 0) null else parcelableCreator<CompanyData>().createFromParcel(parcel)
            val contactSsoId = if (parcel.readInt() == 0) null else parcel.readInt()
            val crmId = parcel.readString()
            val customerNumber = if (parcel.readInt() == 0) null else parcel.readInt()
            val customerSsoId = if (parcel.readInt() == 0) null else parcel.readInt()
            val firstname = parcel.readString()
            val lastname = parcel.readString()
            val level = if (parcel.readInt() == 0) null else parcel.readInt()
            // Any nonzero stored int reads as true.
            val locked = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val loginDate = parcel.readSerializable() as LocalDateTime?
            val mobile = if (parcel.readInt() == 0) null else Phone.CREATOR.createFromParcel(parcel)
            val personSsoId = if (parcel.readInt() == 0) null else parcel.readInt()
            val phone = if (parcel.readInt() == 0) null else Phone.CREATOR.createFromParcel(parcel)
            val registrationDate = parcel.readSerializable() as LocalDateTime?
            val registrationOrigin = parcel.readString()
            // The !! relies on the presence flag: a 1 here means writeToParcel followed it with a
            // name string.
            val salutation = if (parcel.readInt() == 0) null else Gender.valueOf(parcel.readString()!!)
            val ssoId = if (parcel.readInt() == 0) null else parcel.readInt()
            val titleAfterName = parcel.readString()
            val titleBeforeName = parcel.readString()
            val username = parcel.readString()
            return UserData(
                addresses,
                birthdate,
                companyData,
                contactSsoId,
                crmId,
                customerNumber,
                customerSsoId,
                firstname,
                lastname,
                level,
                locked,
                loginDate,
                mobile,
                personSsoId,
                phone,
                registrationDate,
                registrationOrigin,
                salutation,
                ssoId,
                titleAfterName,
                titleBeforeName,
                username
            )
        }

        /**
         * Gives Android a typed array for deserializing arrays of UserData. Every slot starts as
         * null.
         */
        override fun newArray(size: Int): Array<UserData?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        /**
         * isIdentified compares level against this threshold. A level of 90 or more counts as
         * identified, and a null level is treated as 0, so it is not identified.
         */
        const val IDENTIFIED_STATUS = 90

        @JvmField
        val CREATOR: Parcelable.Creator<UserData> = UserDataCreator()
    }

}
