package redirection

import com.apollographql.apollo3.api.Optional

data class NeighborRedirectionType(
    val sendungsnummer: String,
    val vorname: String,
    val nachname: String,
    val strasse: String,
    val hausnummer: Optional<String>,
    val tuer: Optional<String>
)
