package redirection

import com.apollographql.apollo3.api.Optional

data class PlaceRedirectionType(
    val abstellort: String,
    val beschreibung: Optional<String>,
    val sendungsnummer: String
)
