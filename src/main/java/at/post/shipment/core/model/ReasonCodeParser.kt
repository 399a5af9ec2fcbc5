package at.post.shipment.core.model

/**
 * Reads the reason code of a shipment event as the server sends it (the constant's name, e.g.
 * "AV1070"); an unknown or empty code gives UNKNOWN.
 */
object ReasonCodeParser {
    fun parseReasonCode(code: String): ReasonCode {
        val trimmed = code.trim()
        return ReasonCode.values().find { it.name.equals(trimmed, ignoreCase = true) } ?: ReasonCode.UNKNOWN
    }

    fun parseReasonCodeType(code: String): ReasonCodeType = parseReasonCode(code).type
}
