/*
 * Extracts the three-part dotted number from a fixed label, e.g. 4.10.0 from "4.10.0 (7)".
 */
package ixrerex.core

object AppVersion {

    private val VERSION_PATTERN = "(\\d+\\.)(\\d+\\.)(\\d+)".toRegex()

    @JvmStatic
    fun extractVersion(): String {
        return VERSION_PATTERN.find("4.10.0 (7)")?.value ?: ""
    }
}
