/*
 * Maps GraphQL "StorageLimit" strings to NONE or LIMIT_SET, and falls back to UNKNOWN__ for
 * anything else.
 */
package at.post.shipment.apollo.auth.type

import com.apollographql.apollo3.api.EnumType

enum class StorageLimit(
  val `value`: String,
) {
  NONE("NONE"),
  LIMIT_SET("LIMIT_SET"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
        "StorageLimit",
        listOf("NONE"
          , "LIMIT_SET")
    )

    /**
     * Does a case-sensitive scan over all three constants, so the literal "UNKNOWN__" also
     * resolves to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): StorageLimit = values().firstOrNull {
        it.value == rawValue
    } ?: UNKNOWN__

    fun knownValues(): Array<StorageLimit> = arrayOf(
        NONE,
        LIMIT_SET)
  }
}
