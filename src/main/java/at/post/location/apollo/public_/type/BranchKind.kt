package at.post.location.apollo.public_.type

import com.apollographql.apollo3.api.EnumType

/**
 *  Type of Branch
 */
enum class BranchKind(public val rawValue: String) {
  FILIALE("FILIALE"),
  POSTPARTNER("POSTPARTNER"),
  ABHOLSTATION("ABHOLSTATION"),
  BRIEFKASTEN("BRIEFKASTEN"),
  HERMES("HERMES"),
  PAKET_PUNKT("PAKET_PUNKT"),
  /**
   * This fallback can be provided by client when decoding an enum value
   * that is unknown at compilation time
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The names list leaves out UNKNOWN__, because that value is a client-side fallback and not
     * part of the schema.
     */
    public val type: EnumType = EnumType(
      name = "BranchKind",
      values = listOf("FILIALE",
    "POSTPARTNER",
    "ABHOLSTATION",
    "BRIEFKASTEN",
    "HERMES",
    "PAKET_PUNKT")
    )

    /**
     * Returns [UNKNOWN__] if [rawValue] is unknown instead of returning null so we can
     * safely force unwrap the result.
     */
    public fun safeValueOf(rawValue: String): BranchKind {
      // Matching is exact and case-sensitive, so any unlisted or differently cased string maps to
      // UNKNOWN__.
      return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }

    /**
     * Get a list of all the known values.
     */
    public fun knownValues():Array<BranchKind> {
      // Returns every constant except UNKNOWN__, in declaration order.
      return arrayOf(
        FILIALE,
        POSTPARTNER,
        ABHOLSTATION,
        BRIEFKASTEN,
        HERMES,
        PAKET_PUNKT
      )
    }
  }
}
