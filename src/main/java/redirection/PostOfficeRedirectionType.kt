package redirection

import com.apollographql.apollo3.api.Optional

data class PostOfficeRedirectionType(
    val sendungsnummer: String,
    val selectedbranch: Optional<String>
)
