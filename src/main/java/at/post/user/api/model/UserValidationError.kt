/*
 * Holds one user validation error: a code, the field it targets and optional nested errors of the
 * same shape. The enums map each constant to a fixed JSON string through @Json names. Constructor
 * defaults give VALIDATION_ERROR and UNKNOWN when no value is supplied.
 */
package at.post.user.api.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
class UserValidationError(
    val code: Code = Code.VALIDATION_ERROR,
    val target: Target = Target.UNKNOWN,
    val details: List<UserValidationError>? = null
) {
    @JsonClass(generateAdapter = false)
    @Keep
    enum class Code {
        @Json(name = "required")
        ERROR_CODE_REQUIRED,

        @Json(name = "too_short")
        ERROR_CODE_TOO_SHORT,

        @Json(name = "too_long")
        ERROR_CODE_TOO_LONG,

        @Json(name = "no_titles_allowed")
        ERROR_CODE_NO_TITLES_ALLOWED,

        @Json(name = "no_company_types_allowed")
        ERROR_CODE_NO_COMPANY_TYPED_ALLOWED,

        @Json(name = "person_too_young")
        ERROR_CODE_TOO_YOUNG,

        @Json(name = "invalid")
        ERROR_CODE_INVALID,

        @Json(name = "validation_error")
        VALIDATION_ERROR,

        UNKNOWN
    }

    @JsonClass(generateAdapter = false)
    @Keep
    enum class Target {
        @Json(name = "first_name")
        ERROR_FIRST_NAME,

        @Json(name = "last_name")
        ERROR_LAST_NAME,

        @Json(name = "birthdate")
        ERROR_BIRTHDATE,

        @Json(name = "phone_area_code")
        ERROR_PHONE_AREA_CODE,

        @Json(name = "phone_number")
        ERROR_PHONE_NUMBER,

        @Json(name = "landline_area_code")
        ERROR_LANDLINE_AREA_CODE,

        @Json(name = "landline_number")
        ERROR_LANDLINE_NUMBER,

        @Json(name = "mobile_area_code")
        ERROR_MOBILE_AREA_CODE,

        @Json(name = "mobile_number")
        ERROR_MOBILE_NUMBER,

        @Json
        UNKNOWN
    }
}
