/*
 * Maps the GraphQL enum Amount to Kotlin constants; the schema type lists three names, and
 * UNKNOWN__ catches anything else.
 */
package at.post.shipment.apollo.auth.type

import com.apollographql.apollo3.api.EnumType

enum class Amount(
  val value: String,
) {
  NONE("NONE"),
  NACHNAME("NACHNAME"),
  TO_PAY("TO_PAY"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    val type = EnumType(
          "Amount",
          listOf(
              "NONE",
              "NACHNAME",
              "TO_PAY"
          )
        )

    /**
     * Compares the raw string with each constant's value, so "TO_PAY" gives TO_PAY and an unlisted
     * string gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Amount = values().find { it.value ==
        rawValue } ?: UNKNOWN__

    fun knownValues(): Array<Amount> = arrayOf(
      NONE,
      NACHNAME,
      TO_PAY
    )
  }
}
