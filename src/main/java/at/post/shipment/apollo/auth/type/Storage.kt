/*
 * Maps GraphQL "Storage" enum strings to Kotlin constants, and UNKNOWN__ catches any string not
 * listed.
 */
package at.post.shipment.apollo.auth.type

import com.apollographql.apollo3.api.EnumType

enum class Storage(
  val `value`: String,
) {
  PAKET_FILIALE("PAKET_FILIALE"),
  PAKET_ABHOLSTATION("PAKET_ABHOLSTATION"),
  PAKET_HERMES("PAKET_HERMES"),
  BRIEF_FILIALE("BRIEF_FILIALE"),
  BRIEF_BEHOERDLICH("BRIEF_BEHOERDLICH"),
  POST_AUFTRAG("POST_AUFTRAG"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists only the six known names, so UNKNOWN__ stays out of the schema description.
     */
    val type: EnumType = EnumType(
        "Storage",
        listOf("PAKET_FILIALE"
          , "PAKET_ABHOLSTATION"
          , "PAKET_HERMES"
          , "BRIEF_FILIALE"
          , "BRIEF_BEHOERDLICH"
          , "POST_AUFTRAG")
    )

    /**
     * Scans all constants for an exact, case-sensitive match, so "paket_filiale" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Storage = values().firstOrNull {
        it.value == rawValue
    } ?: UNKNOWN__

    fun knownValues(): Array<Storage> = arrayOf(
        PAKET_FILIALE,
        PAKET_ABHOLSTATION,
        PAKET_HERMES,
        BRIEF_FILIALE,
        BRIEF_BEHOERDLICH,
        POST_AUFTRAG)
  }
}
