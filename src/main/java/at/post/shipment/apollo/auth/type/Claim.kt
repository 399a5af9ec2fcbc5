/*
 * Maps the GraphQL enum Claim to Kotlin constants, with UNKNOWN__ standing for values outside the
 * four names the schema type lists.
 */
package at.post.shipment.apollo.auth.type

import com.apollographql.apollo3.api.EnumType

enum class Claim(
  val value: String,
) {
  NONE("NONE"),
  ABHOLBEREIT("ABHOLBEREIT"),
  ABHOLBEREIT_PERSOENLICH("ABHOLBEREIT_PERSOENLICH"),
  EINZAHLUNG("EINZAHLUNG"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    val type = EnumType(
          "Claim",
          listOf(
              "NONE",
              "ABHOLBEREIT",
              "ABHOLBEREIT_PERSOENLICH",
              "EINZAHLUNG"
          )
        )

    /**
     * Searches all constants by value; for example "EINZAHLUNG" returns EINZAHLUNG, while a new
     * server value returns UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): Claim = values().find { it.value ==
        rawValue } ?: UNKNOWN__

    /**
     * Leaves out UNKNOWN__, so only the four schema values are returned.
     */
    fun knownValues(): Array<Claim> = arrayOf(
      NONE,
      ABHOLBEREIT,
      ABHOLBEREIT_PERSOENLICH,
      EINZAHLUNG
    )
  }
}
