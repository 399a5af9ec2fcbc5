package redirection

import com.apollographql.apollo3.api.Optional

data class ParcelLockerRedirectionType(
    val sendungsnummer: String,
    val selectedbranch: Optional<String>
)
